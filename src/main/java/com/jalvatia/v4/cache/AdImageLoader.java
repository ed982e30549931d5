package com.jalvatia.v4.cache;

import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.protocol.ConnectionManager;
import com.jalvatia.v4.protocol.JsonCallback;
import com.jalvatia.v4.util.AdErrorListener;
import com.jalvatia.v4.util.ImageDownloader;
import com.jalvatia.v4.util.JsonUtil;
import com.jalvatia.v4.util.Log2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps one entry per ad id. Each entry is a map holding KEY_AD_ID, KEY_CALLBACKS, KEY_AD_ITEM and
 * KEY_IMAGE_TO_LOAD. For that count, 0 means the ad response is awaited, a positive value is the
 * number of downloads still outstanding, and -1 means the ad is ready.
 */
public class AdImageLoader implements AdErrorListener {
    private JsonCallback loader = new AdResponseHandler(this);
    private ArrayList<HashMap<String, Object>> adList;

    AdImageLoader() {
    }

    private int getImageCount(HashMap<String, Object> adEntry) {
        Object count = adEntry.get("KEY_IMAGE_TO_LOAD");
        // An entry without a count reads as 0, the same as "response awaited".
        return count == null ? 0 : (Integer) count;
    }

    public static AdImageLoader getInstance() {
        return CacheHolder.cache;
    }

    /**  
     * Create new ad entry with specified ad and callbacks.
     */
    private HashMap<String, Object> newAdEntry(String adId, ItemListener listener) {
        HashMap<String, Object> entry = new HashMap<String, Object>();
        entry.put("KEY_AD_ID", adId);
        ArrayList<ItemListener> listeners = new ArrayList<ItemListener>();
        listeners.add(listener);
        entry.put("KEY_CALLBACKS", listeners);
        // The count starts at 0 and is not -1, so registerCallback holds new listeners until the
        // response and any image downloads finish.
        entry.put("KEY_IMAGE_TO_LOAD", 0);
        return entry;
    }

    /**  
     * Start download images, including title,bgImage,iconImage, for the ad.
     */
    private void loadImages(AdItem currentAd, HashMap<String, Object> adEntry) {
        if (currentAd == null || adEntry == null) {
            return;
        }
        // Download resources.
        int toLoad = getImageCount(adEntry), len = 3;
        ArrayList<String> urls = new ArrayList<String>();
        // The title is AdItem's adInfo field. Null or empty fields are skipped, so an ad with no
        // images adds 0 to the count.
        String[] allUrls = new String[] {currentAd.getTitleAccessor().getTitle(),
                currentAd.getWebAccessor().getIconUrl(), currentAd.getWebAccessor().getBgImage()};
        for (int i = 0; i < len; i++) {
            String url = allUrls[i];
            if (null != url && url.length() > 0) {
                urls.add(allUrls[i]);
            }
        }
        
        // The count is raised before any download starts, so each completion decrements a total
        // that already includes it.
        adEntry.put("KEY_IMAGE_TO_LOAD", urls.size() + toLoad);
        ListIterator<String> it = urls.listIterator();
        while (it.hasNext()) {
            String url = (String) it.next();
            // The same id is used for every image of one ad, and it matches the prefix that
            // removeAd clears.
            String id = "SPECAIL_ADID_" + adEntry.get("KEY_AD_ID") + "_";
            ImageDownloader.getInstance().download(url, id, this);
        }
    }

    /**  
     * Update specified field with new value.
     */
    private void updateAdField(String target, String newValue) {
        // The URL is compared against all three fields of every ad, so one download can settle
        // several fields or several ads. For example, with a count of 2 and one URL used as both
        // icon and background, changed is 2, the count becomes 0, -1 is stored and the callbacks
        // fire.
        for (int i = 0; i < getAdList().size(); i++) {
            HashMap<String, Object> entry = (HashMap<String, Object>) getAdList().get(i);
            AdItem ad = (AdItem) entry.get("KEY_AD_ITEM");
            if (ad == null) {
                continue;
            }
            int changed = 0;
            if (target.equals(ad.getTitleAccessor().getTitle())) {
                changed++;
                ad.getTitleAccessor().setTitle(newValue);
            }
            if (target.equals(ad.getWebAccessor().getIconUrl())) {
                changed++;
                ad.getWebAccessor().setIconUrl(newValue);
            }
            if (target.equals(ad.getWebAccessor().getBgImage())) {
                changed++;
                ad.getWebAccessor().setBgImage(newValue);
            }
            if (changed > 0) {
                entry.put("KEY_AD_ITEM", ad);
                int count = getImageCount(entry);
                count -= changed;
                // -1 marks the entry as ready. A later registerCallback on this id then notifies
                // at once instead of waiting.
                entry.put("KEY_IMAGE_TO_LOAD", count > 0 ? count : -1);
                if (count <= 0) {
                    // Current callbacks completed.
                    notifyCallbacks(entry);
                }
            }
        }
    }

    /**  
     * Listen to ad changes.
     */
    private void onAdChanged(String adId, HashMap<String, Object> adEntry) {
    }

    /**  
     * Get ad list, or create one if not exists.
     */
    private ArrayList<HashMap<String, Object>> getAdList() {
        if (adList == null) {
            adList = new ArrayList<HashMap<String, Object>>();
        }
        return adList;
    }

    /**  
     * Find an ad with adId in ad list.
     */
    private HashMap<String, Object> findAdEntry(String adId) {
        HashMap<String, Object> entry = null;
        ListIterator<HashMap<String, Object>> it = getAdList().listIterator();
        while (it.hasNext()) {
            entry = (HashMap<String, Object>) it.next();
            // Every entry comes from newAdEntry, so KEY_AD_ID is always set. Returns null when no
            // entry matches.
            if (entry.get("KEY_AD_ID").equals(adId)) {
                break;
            }
            entry = null;
        }
        return entry;
    }

    /**  
     * Broadcast the ad to callbacks.
     */
    private void notifyCallbacks(HashMap<String, Object> adEntry) {
        if (adEntry == null) {
            return;
        }
        // The ad is null when the request failed or nothing was parsed, and listeners then receive
        // null.
        AdItem currentAd = (AdItem) adEntry.get("KEY_AD_ITEM");
        ArrayList<ItemListener> callbacks = (ArrayList<ItemListener>) adEntry.get("KEY_CALLBACKS");
        // Notify current callbacks and recycle them.
        ArrayList<ItemListener> list = new ArrayList<ItemListener>(callbacks);
        callbacks.clear();
        ListIterator<ItemListener> it = list.listIterator();
        while (it.hasNext()) {
            ItemListener listener = it.next();
            listener.onItemLoaded(currentAd);
        }
    }

    /**  
     * There is errors while loading images, set empty to specific url.
     */
    private void failAd(String urlString) {
        // A failed image still counts as finished, so the ad completes with that field replaced
        // instead of waiting forever.
        updateAdField(urlString, "");
    }

    /**  
     * Mark a ad load completed, calls its callbacks.
     */
    final void completeAd(String adId) {
        // The entry is removed, so a later registerCallback for this id sends a new request. An
        // unknown id gives null, which neither removes nor notifies anything.
        HashMap<String, Object> entry = findAdEntry(adId);
        getAdList().remove(entry);
        notifyCallbacks(entry);
    }

    @Override
    public void onLoadFinished(Error error, String requestURL, String localURL) {
        if (error == null) {
            // requestURL must equal the stored field value exactly, or no ad is updated and the
            // count never drops.
            updateAdField(requestURL, localURL);
        } else {
            failAd(requestURL);
        }
    }

    public void removeAd(String adId) {
        // Listeners still held for this ad are dropped without being notified.
        HashMap<String, Object> adEntry = findAdEntry(adId);
        if (adEntry != null) {
            String instanceId = "SPECAIL_ADID_" + adId + "_";
            ImageDownloader.getInstance().clearCache(instanceId);
            getAdList().remove(adEntry);
        }
    }

    /**  
     * Register a callback with specific ad request params.
     * @param adId Unique identifier of the ad request.
     * @param requireWidth Request for advertisement with the width you need.
     * @param requireHeight Request for advertisement with the height you need.
     * @param position Request for advertisement positions on which activities.
     * @param callback The callback to handle results when resource is ready. Callbacks will be hold on till a resource's load is finished.
     */
    public void registerCallback(String adId, int requireWidth, int requireHeight,
                                 AdPosition position, AdAttribute adType,
                                 ItemListener callback) {
        // An id that is already known only adds the listener, and the ad request parameters are
        // ignored. Only the first registration for an id sends a request.
        HashMap<String, Object> adEntry = findAdEntry(adId);
        if (adEntry != null) {
            ArrayList<ItemListener> callbacks = (ArrayList<ItemListener>) adEntry.get("KEY_CALLBACKS");
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
                adEntry.put("KEY_CALLBACKS", callbacks);
                onAdChanged(adId, adEntry);
            }
            // Only -1 counts as ready. At 0 or above, the response handler or the last download
            // notifies later.
            boolean isPendingLoad = (getImageCount(adEntry) != -1);
            if (!isPendingLoad) {
                notifyCallbacks(adEntry);
            }
        } else {
            // No resource exists, create a new resource with the request.
            HashMap<String, Object> adEntry2 = newAdEntry(adId, callback);
            getAdList().add(adEntry2);
            ConnectionManager.requestAd(adId, requireWidth, requireHeight, position, adType, loader);
        }
    }

    /**
     * Handles the answer to an ad request (action 100): keeps the ad and downloads its images.
     */
    static final class AdResponseHandler extends JsonCallback {
        private final AdImageLoader owner;

        AdResponseHandler(AdImageLoader owner) {
            this.owner = owner;
        }

        @Override
        public void onJsonResult(HttpConnection conn, ErrorInfo error, JSONObject data) {
            // The connection tag is expected to hold the ad id as a String.
            String adId = (String) conn.tag;
            HashMap<String, Object> entry = owner.findAdEntry(adId);
            JSONArray ads = JsonUtil.getJSONArray(data, "ads");
            AdItem ad = null;
            // error is dereferenced here, so it must be non-null. Only the first ad in the array
            // is used.
            if (entry != null && error.code == 0 && ads != null && ads.length() > 0) {
                try {
                    ad = AdItem.fromJson(ads.optJSONObject(0));
                } catch (RuntimeException e) {
                    Log2.logException(e);
                }
            }
            if (ad == null) {
                // This covers an error, an empty ad list, a parse failure, or an entry already
                // removed by removeAd. Held listeners receive null, and with no entry nobody is
                // notified.
                owner.completeAd(adId);
                return;
            }
            // entry is non-null here, because ad is only set when entry was found.
            entry.put("KEY_AD_ITEM", ad);
            owner.loadImages(ad, entry);
            // A zero count means loadImages found no URLs, so no download will call back, and the
            // ad is marked ready and delivered here.
            if (owner.getImageCount(entry) == 0) {
                // nothing to download
                entry.put("KEY_IMAGE_TO_LOAD", -1);
                owner.notifyCallbacks(entry);
            }
        }
    }
}
