/*
 * Caches Java-serialized objects in files in the app's private storage, one file per key, and
 * keeps an expiry for each in PreferenceStorage under the same key. putObject writes the file and
 * then records the expiry. getObject reads the file only while that expiry is active and deletes
 * it otherwise. I/O and deserialization errors are printed and swallowed, so callers see null
 * rather than an exception.
 */
package com.jalvatia.v4.store;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class FileStorage {

    private Context context;
    private static FileStorage instance = null;

    private FileStorage(Context context) {
        // Keeps the application context so the singleton does not hold on to the Activity or
        // Service it was first given.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is used, and later arguments are ignored once the instance
     * exists.
     */
    public synchronized static FileStorage getInstance(Context context) {
        if (instance == null) {
            instance = new FileStorage(context);
        }
        return instance;
    }

    /**
     * The key is used as the file name. Returns null when the file is missing, unreadable or holds
     * a class that is not on the classpath.
     */
    private Object readObject(String key) {
        Object result = null;
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(key);
            ois = new ObjectInputStream(fis);
            result = ois.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closes the object stream before the file stream beneath it.
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void writeObject(String key, Object object) {
        OutputStream out = null;
        ObjectOutputStream oos = null;
        try {
            // Writing with MODE_PRIVATE replaces any previous file for this key.
            FileOutputStream fos = context.openFileOutput(key, Context.MODE_PRIVATE);
            out = fos;
            oos = new ObjectOutputStream(out);
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void deleteFile(String key) {
        // getFileStreamPath points at the same file that openFileOutput creates for this key. The
        // result of delete is ignored.
        File file = context.getFileStreamPath(key);
        if (file.exists()) {
            file.delete();
        }
    }

    public Object getObject(String key) {
        Object object = null;
        PreferenceStorage prefStorage = PreferenceStorage.getInstance(context);
        // A key that was never stored has no expiry entry and counts as invalid, so this path also
        // removes stray files.
        if (prefStorage.isValid(key)) {
            object = readObject(key);
        } else {
            deleteFile(key);
        }
        return object;
    }

    public void putObject(String key, Object object) {
        // DEFAULT_DURATION makes the entry never expire.
        putObject(key, object, PreferenceStorage.DEFAULT_DURATION);
    }

    /**
     * duration is in milliseconds from now; for example, 60000 keeps the object readable for one
     * minute.
     */
    public void putObject(String key, Object object, long duration) {
        writeObject(key, object);
        PreferenceStorage prefStorage = PreferenceStorage.getInstance(context);
        prefStorage.putExpiry(key, duration);
    }

}
