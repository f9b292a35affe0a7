/*
 * Resolves app layouts to their binding classes for the data-binding runtime, which reaches this
 * class through the androidx mapper's addMapper call. getDataBinder turns a layout resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one string accepted for that layout and constructs the matching Impl. getLayoutId
 * does the reverse lookup from tag to resource id, and convertBrIdToString names binding variable
 * ids. The two nested lookup classes hold static tables that are built when first touched.
 */
package com.albevex.mhj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.albevex.mhj.databinding.ActivityAboutUsBindingImpl;
import com.albevex.mhj.databinding.ActivityContactBindingImpl;
import com.albevex.mhj.databinding.FragmentHomepageBindingImpl;
import com.albevex.mhj.databinding.FragmentMineBindingImpl;
import com.albevex.mhj.databinding.FragmentTestBindingImpl;
import com.albevex.mhj.databinding.ItemAllBookBindingImpl;
import com.albevex.mhj.databinding.LayoutEngineToolbarBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app module's mapper, as the data-binding compiler writes it: layout id and tag to binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
     * getDataBinder a 0 can only mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYCONTACT = 2;
    private static final int LAYOUT_FRAGMENTHOMEPAGE = 3;
    private static final int LAYOUT_FRAGMENTMINE = 4;
    private static final int LAYOUT_FRAGMENTTEST = 5;
    private static final int LAYOUT_ITEMALLBOOK = 6;
    private static final int LAYOUT_LAYOUTENGINETOOLBAR = 7;

    /**
     * Keyed by R.layout id; the capacity of 7 matches the seven entries the static block puts in.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_book, LAYOUT_ITEMALLBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_mine yields 4, which selects the fragment_mine case. An id
        // not in the table yields 0, skips the whole block, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch, so a missing tag fails for every known layout
            // with a RuntimeException rather than the per-layout IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYABOUTUS: {
                    // Only the exact tag string for this layout's root is accepted. Any other tag,
                    // including one belonging to a different layout, throws below instead of
                    // building a binding over the wrong view tree; each case follows the same
                    // rule.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONTACT: {
                    if ("layout/activity_contact_0".equals(tag)) {
                        return new ActivityContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEPAGE: {
                    if ("layout/fragment_homepage_0".equals(tag)) {
                        return new FragmentHomepageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTEST: {
                    if ("layout/fragment_test_0".equals(tag)) {
                        return new FragmentTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMALLBOOK: {
                    if ("layout/item_all_book_0".equals(tag)) {
                        return new ItemAllBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_book is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTENGINETOOLBAR: {
                    if ("layout/layout_engine_toolbar_0".equals(tag)) {
                        return new LayoutEngineToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both branches return null, so this mapper builds no binding from an array of root views.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, the same not-found value that getDataBinder
        // treats as "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all" and 1 gives "m". Any other id gives null, which is SparseArray's
        // result for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list: this mapper pulls in no further mappers.
        return new ArrayList<DataBinderMapper>(0);
    }

    /**
     * Nested so that, by Java's class initialisation rules, the table is built only when
     * convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "m");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Each key is the same tag string getDataBinder compares against, so this table and the
         * switch must be kept in step when a layout is added or renamed.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
            sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
            sKeys.put("layout/item_all_book_0", R.layout.item_all_book);
            sKeys.put("layout/layout_engine_toolbar_0", R.layout.layout_engine_toolbar);
        }
    }
}
