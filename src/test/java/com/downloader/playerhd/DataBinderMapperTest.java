/*
 * Tests how DataBinderMapperImpl maps an inflated layout to its binding class. The root's tag
 * picks the default or the layout-ar binding. A tag naming another layout throws, a missing tag
 * throws, and a layout with no binding gives null. It also checks tag-to-id lookup, the BR name
 * for id 0, the single base-adapters dependency, and that the View[] overload returns null for
 * these layouts.
 */
package com.downloader.playerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.downloader.playerhd.databinding.ActivityMainBindingArImpl;
import com.downloader.playerhd.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static View inflateMain() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_main, null);
    }

    @Test
    public void inflatedLayoutGetsItsDefaultBinding() {
        assertTrue(mapper.getDataBinder(null, inflateMain(), R.layout.activity_main) instanceof ActivityMainBindingImpl);
    }

    @Test
    public void arabicLayoutGetsItsArBinding() {
        ((Hd_Video_MyApplication) RuntimeEnvironment.getApplication()).setLocale("ar");
        // Once the locale is ar, the inflated root carries the layout-ar tag and the mapper
        // answers with the Ar binding class.
        assertTrue(mapper.getDataBinder(null, inflateMain(), R.layout.activity_main) instanceof ActivityMainBindingArImpl);
    }

    @Test
    public void badTagsAndUnknownLayoutsAreRejected() {
        View view = inflateMain();
        // Asking for activity_main while the root is tagged as item_download must throw, and the
        // message must name the requested layout.
        view.setTag("layout/item_download_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertTrue(wrongTag.getMessage(), wrongTag.getMessage().contains("activity_main"));

        // A root with no tag also throws; the test pins only RuntimeException, not a narrower
        // type.
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));

        // cust_int has no binding class, so the mapper returns null instead of throwing, even
        // though the view carries an activity_main tag.
        assertNull(mapper.getDataBinder(null, inflateMain(), R.layout.cust_int));
    }

    @Test
    public void layoutIdComesFromEitherTag() {
        // The default and layout-ar tag prefixes resolve to the same layout id; a null tag and the
        // tag of an unbound layout both resolve to 0.
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout-ar/activity_main_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/cust_int_0"));
    }

    @Test
    public void brNameAndDependencies() {
        // Id 0 is the catch-all BR id, whose name is _all; the mapper's only dependency is the
        // base-adapters mapper.
        assertEquals("_all", mapper.convertBrIdToString(0));
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void multiRootFormBindsNothing() {
        View tagged = inflateMain();
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        // Even a correctly tagged single root gives null in the array form, so these layouts bind
        // only through the single-view overload.
        assertNull(mapper.getDataBinder(null, new View[] {tagged}, R.layout.activity_main));

        View untagged = new View(RuntimeEnvironment.getApplication());
        // An untagged view in the array throws instead of giving null.
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[] {untagged, tagged}, R.layout.activity_main));
    }
}
