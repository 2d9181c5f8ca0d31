/*
 * Base adapter for list views that holds a list of items of type T, inflates one layout per row
 * and leaves filling each row to subclasses through bindView. getView reuses recycled row views
 * and stores a ViewHolder in each view's tag, so child lookups made inside bindView are cached per
 * row. The add, remove and replace methods change the held list in place, then call
 * notifyDataSetChanged so the attached list view redraws.
 */
package com.belnevio.taurus.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 描述: listview的adapter基类T Item的Bean对象
 *
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> items;
    private LayoutInflater inflater;
    private int layoutResId;


    public BaseListAdapter(Context context, int layoutResId, List<T> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutResId = layoutResId;

        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            // The caller's list is kept, not copied, so changes made through this adapter's
            // methods also appear in the caller's list.
            this.items = items;
        }
    }
    
    /**
     * 
    * @return void
    * @Description: 重设item的值
     */
    public void replaceItems(List<T> items) {
    	if(items != null){
    		// Copying first matters when the caller passes the list this adapter already holds:
    		// without the copy, clear() would empty the source before addAll reads it.
    		List<T> newItems = new ArrayList<T>(items);
    		this.items.clear();
            this.items.addAll(newItems);
            notifyDataSetChanged();    		
    	}else{
    		this.items.clear();
            notifyDataSetChanged();    		    		
    	}
    }

    /**
     * 
    * @return void
    * @Description: 删除item中的元素
     */
    public void removeItems(List<T> items) {
        if (items != null && items.size() > 0) {
            // removeAll matches by equals and drops every occurrence of each given element; a null
            // or empty argument skips the redraw.
            this.items.removeAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 增加items
    * @return void
     */
    public void addItems(List<T> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder helper;
        if (view == null) {
            // A row is inflated only when no recycled view is offered; attachToRoot is false
            // because the list view adds the row itself.
            view = inflater.inflate(layoutResId, parent, false);
            helper = new ViewHolder(view);
            view.setTag(helper);
        } else {
            helper = (ViewHolder) view.getTag();
        }

        bindView(position, helper, getItem(position));
        return view;
    }

    /**
     * 绑定View
     *
     * @param position
     *            当前位置
     * @param helper
     *            缓存View
     * @param item
     *            当前Item的Bean对象
     */
    public abstract void bindView(int position, ViewHolder helper, T item);

	/**
	 * 
	 * 描述: 缓存View
	 * 
	 */
	public static class ViewHolder {

		private View rootView;

		private Map<Integer, View> viewCache;

		public ViewHolder(View rootView) {
			this.rootView = rootView;
			viewCache = new HashMap<Integer, View>();
		}

		/**
		 * @return 通过id获取View
		 */
		public View findViewById(int viewId) {
			View view = null;
			// A lookup result is cached even when it is null, so a missing id is searched only
			// once per row.
			if (viewCache.containsKey(viewId)) {
				view = viewCache.get(viewId);
			} else {
				view = rootView.findViewById(viewId);
				viewCache.put(viewId, view);
			}
			return view;
		}
	}
}
