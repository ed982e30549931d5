package com.jalvatia.v4.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.belvetia.coupons.AppTestRunner;
import com.jalvatia.v4.view.GifView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The ad images' files: where a download is kept, and a GIF read back from its file. */
@RunWith(AppTestRunner.class)
public class ImageFilesTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDownloadIsKeptInTheCacheFolderWithItsFilesExtensionOnly() {
        ImageDownloader downloader = ImageDownloader.getInstance();
        File png = new File(downloader.buildCachePath("http://127.0.0.1:18081/img/48x48/icon.png", "SPECAIL_ADID_a_"));
        File bare = new File(downloader.buildCachePath("http://127.0.0.1:18081/img/48x48/icon", "SPECAIL_ADID_a_"));
        assertTrue(png.getName(), png.getName().startsWith("SPECAIL_ADID_a_") && png.getName().endsWith(".png"));
        // The two URLs differ only by ".png", so the kept names must differ only by it too: they
        // share a folder and have the same length once ".png" is removed.
        assertEquals(png.getParentFile(), bare.getParentFile());
        assertEquals(png.getName().replace(".png", "").length(), bare.getName().length()); // no extension
    }

    @Test
    public void aGifWhoseNameHasNoGifExtensionIsShownWhole() throws Exception {
        File gif = folder.newFile("ad-image"); // as a download without an extension is kept
        // The file holds a real GIF but has no extension, so the view can only be chosen from the
        // content. The width and height differ, so the width check below fails if the sides are
        // swapped.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "gif", gif);
        View view = ViewUtil.loadView(gif.getAbsolutePath(), RuntimeEnvironment.getApplication(), null);
        assertTrue(view instanceof GifView);
        // "Shown whole" means the bitmap keeps the full 3-pixel width of the image.
        assertEquals(3, ((BitmapDrawable) ((GifView) view).getDrawable()).getBitmap().getWidth());
    }
}
