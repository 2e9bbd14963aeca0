/*
 * Builds data-binding objects for 18 layouts, each with two tagged variants: one from the plain
 * layout folder and one from layout-ar. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 18. The switch on that number then reads
 * the view's tag string to choose between the matching BindingImpl and BindingArImpl class.
 * getLayoutId works in the other direction: it maps a tag string to the shared resource id through
 * the InnerLayoutIdLookup map, which is built on first use. convertBrIdToString knows only id 0,
 * and collectDependencies names one more mapper, from the androidx base-adapters library.
 */
package com.downloader.playerhd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader.playerhd.databinding.ActivityFacebookBindingArImpl;
import com.downloader.playerhd.databinding.ActivityFacebookBindingImpl;
import com.downloader.playerhd.databinding.ActivityFullViewBindingArImpl;
import com.downloader.playerhd.databinding.ActivityFullViewBindingImpl;
import com.downloader.playerhd.databinding.ActivityGalleryBindingArImpl;
import com.downloader.playerhd.databinding.ActivityGalleryBindingImpl;
import com.downloader.playerhd.databinding.ActivityInstagramBindingArImpl;
import com.downloader.playerhd.databinding.ActivityInstagramBindingImpl;
import com.downloader.playerhd.databinding.ActivityLikeeBindingArImpl;
import com.downloader.playerhd.databinding.ActivityLikeeBindingImpl;
import com.downloader.playerhd.databinding.ActivityLoginBindingArImpl;
import com.downloader.playerhd.databinding.ActivityLoginBindingImpl;
import com.downloader.playerhd.databinding.ActivityMainBindingArImpl;
import com.downloader.playerhd.databinding.ActivityMainBindingImpl;
import com.downloader.playerhd.databinding.ActivityTikTokBindingArImpl;
import com.downloader.playerhd.databinding.ActivityTikTokBindingImpl;
import com.downloader.playerhd.databinding.ActivityTwitterBindingArImpl;
import com.downloader.playerhd.databinding.ActivityTwitterBindingImpl;
import com.downloader.playerhd.databinding.ActivityWebviewBindingArImpl;
import com.downloader.playerhd.databinding.ActivityWebviewBindingImpl;
import com.downloader.playerhd.databinding.ActivityWhatsappBindingArImpl;
import com.downloader.playerhd.databinding.ActivityWhatsappBindingImpl;
import com.downloader.playerhd.databinding.FragmentHistoryBindingArImpl;
import com.downloader.playerhd.databinding.FragmentHistoryBindingImpl;
import com.downloader.playerhd.databinding.FragmentWhatsappImageBindingArImpl;
import com.downloader.playerhd.databinding.FragmentWhatsappImageBindingImpl;
import com.downloader.playerhd.databinding.ItemDownloadBindingArImpl;
import com.downloader.playerhd.databinding.ItemDownloadBindingImpl;
import com.downloader.playerhd.databinding.ItemUserListBindingArImpl;
import com.downloader.playerhd.databinding.ItemUserListBindingImpl;
import com.downloader.playerhd.databinding.ItemsFileViewBindingArImpl;
import com.downloader.playerhd.databinding.ItemsFileViewBindingImpl;
import com.downloader.playerhd.databinding.ItemsWhatsappViewBindingArImpl;
import com.downloader.playerhd.databinding.ItemsWhatsappViewBindingImpl;
import com.downloader.playerhd.databinding.LayoutHowToBindingArImpl;
import com.downloader.playerhd.databinding.LayoutHowToBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables are static and are filled once in static initializers, so every instance
 * shares them and carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private numbers for the getDataBinder switch run from 1 to 18 and none is 0, because 0 is
     * what a SparseIntArray lookup returns for a missing key and is read as "unknown layout". A
     * new layout needs the next free number, an entry in both tables and a switch case.
     */
    private static final int LAYOUT_ACTIVITYFACEBOOK = 1;

    private static final int LAYOUT_ACTIVITYFULLVIEW = 2;

    private static final int LAYOUT_ACTIVITYGALLERY = 3;

    private static final int LAYOUT_ACTIVITYINSTAGRAM = 4;

    private static final int LAYOUT_ACTIVITYLIKEE = 5;

    private static final int LAYOUT_ACTIVITYLOGIN = 6;

    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYTIKTOK = 8;

    private static final int LAYOUT_ACTIVITYTWITTER = 9;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

    private static final int LAYOUT_ACTIVITYWHATSAPP = 11;

    private static final int LAYOUT_FRAGMENTHISTORY = 12;

    private static final int LAYOUT_FRAGMENTWHATSAPPIMAGE = 13;

    private static final int LAYOUT_ITEMDOWNLOAD = 14;

    private static final int LAYOUT_ITEMUSERLIST = 15;

    private static final int LAYOUT_ITEMSFILEVIEW = 16;

    private static final int LAYOUT_ITEMSWHATSAPPVIEW = 17;

    private static final int LAYOUT_LAYOUTHOWTO = 18;

    /**
     * Maps a resource id to a private number. The capacity of 18 is one entry per layout, because
     * both tag variants of a layout share one resource id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Filled when the class is first loaded. For example, R.layout.item_download becomes 14,
        // which later selects the item_download case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebook, LAYOUT_ACTIVITYFACEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_view, LAYOUT_ACTIVITYFULLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram, LAYOUT_ACTIVITYINSTAGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_likee, LAYOUT_ACTIVITYLIKEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tik_tok, LAYOUT_ACTIVITYTIKTOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twitter, LAYOUT_ACTIVITYTWITTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp, LAYOUT_ACTIVITYWHATSAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_image, LAYOUT_FRAGMENTWHATSAPPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_whatsapp_view, LAYOUT_ITEMSWHATSAPPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to, LAYOUT_LAYOUTHOWTO);
    }

    /**
     * Builds the binding for one view. An id not in the table falls through to null, and a known
     * id with an untagged view throws RuntimeException. A tag that matches neither variant string
     * throws IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for ids that were never put, such as a layout with no data binding, so the
        // > 0 test filters those out before the tag is read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only thing that tells the two variants apart, because they share one
            // resource id.
            final Object tag = view.getTag();
            // A missing tag is an error for any known layout, because without it neither variant
            // can be chosen.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with both variant strings. The two strings never overlap,
            // so testing layout-ar or layout first gives the same result, which is why the order
            // can differ from case to case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFACEBOOK: {
                    // Example: a view from the layout-ar version of activity_facebook carries the
                    // tag layout-ar/activity_facebook_0 and gets ActivityFacebookBindingArImpl.
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // both tests.
                    if("layout-ar/activity_facebook_0".equals(tag)) {
                        return new ActivityFacebookBindingArImpl(component, view);
                    }
                    if("layout/activity_facebook_0".equals(tag)) {
                        return new ActivityFacebookBindingImpl(component, view);
                    }
                    // Reached when the tag names another layout or another suffix, for example one
                    // ending in _1 instead of _0, or a view inflated from a different file than
                    // the id passed in.
                    throw new IllegalArgumentException("The tag for activity_facebook is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFULLVIEW: {
                    if("layout-ar/activity_full_view_0".equals(tag)) {
                        return new ActivityFullViewBindingArImpl(component, view);
                    }
                    if("layout/activity_full_view_0".equals(tag)) {
                        return new ActivityFullViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGALLERY: {
                    if("layout-ar/activity_gallery_0".equals(tag)) {
                        return new ActivityGalleryBindingArImpl(component, view);
                    }
                    if("layout/activity_gallery_0".equals(tag)) {
                        return new ActivityGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                }
                // Here the plain layout string is tested first; the result is the same as testing
                // layout-ar first.
                case  LAYOUT_ACTIVITYINSTAGRAM: {
                    if("layout/activity_instagram_0".equals(tag)) {
                        return new ActivityInstagramBindingImpl(component, view);
                    }
                    if("layout-ar/activity_instagram_0".equals(tag)) {
                        return new ActivityInstagramBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIKEE: {
                    if("layout/activity_likee_0".equals(tag)) {
                        return new ActivityLikeeBindingImpl(component, view);
                    }
                    if("layout-ar/activity_likee_0".equals(tag)) {
                        return new ActivityLikeeBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_likee is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout-ar/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingArImpl(component, view);
                    }
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    if("layout-ar/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTIKTOK: {
                    if("layout/activity_tik_tok_0".equals(tag)) {
                        return new ActivityTikTokBindingImpl(component, view);
                    }
                    if("layout-ar/activity_tik_tok_0".equals(tag)) {
                        return new ActivityTikTokBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tik_tok is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTWITTER: {
                    if("layout-ar/activity_twitter_0".equals(tag)) {
                        return new ActivityTwitterBindingArImpl(component, view);
                    }
                    if("layout/activity_twitter_0".equals(tag)) {
                        return new ActivityTwitterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twitter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    if("layout-ar/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWHATSAPP: {
                    if("layout/activity_whatsapp_0".equals(tag)) {
                        return new ActivityWhatsappBindingImpl(component, view);
                    }
                    if("layout-ar/activity_whatsapp_0".equals(tag)) {
                        return new ActivityWhatsappBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if("layout-ar/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingArImpl(component, view);
                    }
                    if("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHATSAPPIMAGE: {
                    if("layout-ar/fragment_whatsapp_image_0".equals(tag)) {
                        return new FragmentWhatsappImageBindingArImpl(component, view);
                    }
                    if("layout/fragment_whatsapp_image_0".equals(tag)) {
                        return new FragmentWhatsappImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDOWNLOAD: {
                    if("layout-ar/item_download_0".equals(tag)) {
                        return new ItemDownloadBindingArImpl(component, view);
                    }
                    if("layout/item_download_0".equals(tag)) {
                        return new ItemDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERLIST: {
                    if("layout-ar/item_user_list_0".equals(tag)) {
                        return new ItemUserListBindingArImpl(component, view);
                    }
                    if("layout/item_user_list_0".equals(tag)) {
                        return new ItemUserListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSFILEVIEW: {
                    if("layout-ar/items_file_view_0".equals(tag)) {
                        return new ItemsFileViewBindingArImpl(component, view);
                    }
                    if("layout/items_file_view_0".equals(tag)) {
                        return new ItemsFileViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWHATSAPPVIEW: {
                    if("layout/items_whatsapp_view_0".equals(tag)) {
                        return new ItemsWhatsappViewBindingImpl(component, view);
                    }
                    if("layout-ar/items_whatsapp_view_0".equals(tag)) {
                        return new ItemsWhatsappViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOWTO: {
                    if("layout/layout_how_to_0".equals(tag)) {
                        return new LayoutHowToBindingImpl(component, view);
                    }
                    if("layout-ar/layout_how_to_0".equals(tag)) {
                        return new LayoutHowToBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
                }
            }
        }
        // Every number from 1 to 18 has a case above, so only ids missing from
        // INTERNAL_LAYOUT_ID_LOOKUP reach this return.
        return null;
    }

    /**
     * Variant for an array of views. Only the first view's tag is checked, and every path ends in
     * null because no layout here has a case for view arrays.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout id, an untagged first view still throws RuntimeException, the
            // same as in the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string back into a layout resource id, and both tags of a layout give the same
     * id. For example, layout-ar/item_download_0 and layout/item_download_0 both give
     * R.layout.item_download.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both return 0, the same "not found" value the SparseIntArray
        // lookup uses.
        if (tag == null) {
            return 0;
        }
        // The first access here loads InnerLayoutIdLookup, so its 36 entries are built only when a
        // tag is first looked up.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which is mapped to 0 here so that unboxing never throws a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is known, and it gives _all. SparseArray.get returns null for any other id, and
     * that null is returned unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call returns a new one-element list holding a fresh instance of the mapper from
     * androidx.databinding.library.baseAdapters.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the BR id names in their own class, so the array is built only when
     * convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps a tag to a resource id; the capacity of 36 is two tags for each of the 18 layouts. Each
     * key must equal the literal tested in the matching getDataBinder case, or a tag would resolve
     * here but fail there.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

        static {
            // Entries come in pairs that share one resource id, so the map has 36 keys but only 18
            // distinct values.
            sKeys.put("layout-ar/activity_facebook_0", R.layout.activity_facebook);
            sKeys.put("layout/activity_facebook_0", R.layout.activity_facebook);
            sKeys.put("layout-ar/activity_full_view_0", R.layout.activity_full_view);
            sKeys.put("layout/activity_full_view_0", R.layout.activity_full_view);
            sKeys.put("layout-ar/activity_gallery_0", R.layout.activity_gallery);
            sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
            sKeys.put("layout/activity_instagram_0", R.layout.activity_instagram);
            sKeys.put("layout-ar/activity_instagram_0", R.layout.activity_instagram);
            sKeys.put("layout/activity_likee_0", R.layout.activity_likee);
            sKeys.put("layout-ar/activity_likee_0", R.layout.activity_likee);
            sKeys.put("layout-ar/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout-ar/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_tik_tok_0", R.layout.activity_tik_tok);
            sKeys.put("layout-ar/activity_tik_tok_0", R.layout.activity_tik_tok);
            sKeys.put("layout-ar/activity_twitter_0", R.layout.activity_twitter);
            sKeys.put("layout/activity_twitter_0", R.layout.activity_twitter);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout-ar/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/activity_whatsapp_0", R.layout.activity_whatsapp);
            sKeys.put("layout-ar/activity_whatsapp_0", R.layout.activity_whatsapp);
            sKeys.put("layout-ar/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout-ar/fragment_whatsapp_image_0", R.layout.fragment_whatsapp_image);
            sKeys.put("layout/fragment_whatsapp_image_0", R.layout.fragment_whatsapp_image);
            sKeys.put("layout-ar/item_download_0", R.layout.item_download);
            sKeys.put("layout/item_download_0", R.layout.item_download);
            sKeys.put("layout-ar/item_user_list_0", R.layout.item_user_list);
            sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
            sKeys.put("layout-ar/items_file_view_0", R.layout.items_file_view);
            sKeys.put("layout/items_file_view_0", R.layout.items_file_view);
            sKeys.put("layout/items_whatsapp_view_0", R.layout.items_whatsapp_view);
            sKeys.put("layout-ar/items_whatsapp_view_0", R.layout.items_whatsapp_view);
            sKeys.put("layout/layout_how_to_0", R.layout.layout_how_to);
            sKeys.put("layout-ar/layout_how_to_0", R.layout.layout_how_to);
        }
    }
}
