/*
 * Tests BaseListAdapter through NameAdapter, which binds each String into text1 of the platform
 * simple_list_item_1 row, starting from a mutable two-item list. The tests cover row reuse in
 * getView, which item changes notify registered DataSetObservers, and replacing the items with the
 * very list the adapter was built with.
 */
package com.belnevio.taurus.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.database.DataSetObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    static class NameAdapter extends BaseListAdapter<String> {
        NameAdapter(Application app) {
            // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list.
            this(app, new ArrayList<>(Arrays.asList("甲", "乙")));
        }

        NameAdapter(Application app, List<String> items) {
            super(app, android.R.layout.simple_list_item_1, items);
        }

        @Override
        public void bindView(int position, ViewHolder helper, String item) {
            ((TextView) helper.findViewById(android.R.id.text1)).setText(item);
        }
    }

    @Test
    public void getViewInflatesOnceAndReusesHolder() {
        Application app = RuntimeEnvironment.getApplication();
        NameAdapter adapter = new NameAdapter(app);
        FrameLayout parent = new FrameLayout(app);

        TextView row = (TextView) adapter.getView(0, null, parent);
        assertEquals("甲", row.getText().toString());
        Object holder = row.getTag();

        // Handing the first row back as convertView must return that same view with the same
        // holder tag, rebound to the second item.
        assertSame(row, adapter.getView(1, row, parent));
        assertSame(holder, row.getTag());
        assertEquals("乙", row.getText().toString());
    }

    @Test
    public void itemChangesNotifyObservers() {
        NameAdapter adapter = new NameAdapter(RuntimeEnvironment.getApplication());
        int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        // Empty lists and a null add must neither throw nor notify, leaving the counter at zero.
        adapter.addItems(Collections.<String>emptyList());
        adapter.removeItems(Collections.<String>emptyList());
        adapter.addItems(null);
        assertEquals(0, changes[0]);

        adapter.addItems(Arrays.asList("丙"));
        assertEquals(3, adapter.getCount());
        adapter.removeItems(Arrays.asList("甲"));
        assertEquals("乙", adapter.getItem(0));
        adapter.replaceItems(Arrays.asList("丁"));
        assertEquals(1, adapter.getCount());
        adapter.replaceItems(null);
        assertEquals(0, adapter.getCount());
        // Four notifications come from the add, the remove and both replaces, replaceItems(null)
        // included, which leaves zero items.
        assertEquals(4, changes[0]);
    }

    @Test
    public void replaceItemsWithTheAdaptersOwnListKeepsThem() {
        List<String> names = new ArrayList<>(Arrays.asList("甲", "乙"));
        NameAdapter adapter = new NameAdapter(RuntimeEnvironment.getApplication(), names);
        // The same list object is both the source and the adapter's constructor argument, and both
        // items must survive.
        adapter.replaceItems(names);
        assertEquals(2, adapter.getCount());
        assertEquals("乙", adapter.getItem(1));
    }
}
