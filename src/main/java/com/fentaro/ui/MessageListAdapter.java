/*
 * Builds one list_item view per ArticleRecord for the activity's message list, showing its title
 * and, in edit mode, a check box. The check box starts from whether the record is in
 * activity.messageItems and is wired to a MessageCheckListener that updates that list as the user
 * toggles it. setItems swaps the data and asks the list to redraw.
 */
package com.fentaro.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentaro.model.ArticleRecord;

import java.util.List;

/**
 * Shows message rows, the ArticleRecord items App.loadMessages builds. items may be null, which gives a
 * count of 0, but getView expects a non-null list of ArticleRecord.
 */
final class MessageListAdapter extends BaseAdapter {
    final Main activity;
    private Context context;
    private List items = null;

    public MessageListAdapter(Main activity, Context context, List list) {
        this.activity = activity;
        this.context = context;
        this.items = list;
    }

    public final void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items == null ? null : this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so ids change when setItems replaces or reorders the list.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on each call and the convertView argument is not reused; the
        // holder is not stored as a tag, so it only groups the lookups made during this call.
        ViewHolder holder = new ViewHolder(this);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_item, null);
        holder.nameView = (TextView) inflate.findViewById(R.id.car_name);
        holder.checkBox = (CheckBox) inflate.findViewById(R.id.checkBox);
        holder.icon = (ImageView) inflate.findViewById(R.id.icon);
        ArticleRecord item = (ArticleRecord) this.items.get(i);
        holder.nameView.setTag(item);
        holder.icon.setVisibility(View.VISIBLE);
        holder.nameView.setText(item.getTitle());
        // Check boxes are only shown in edit mode.
        if (this.activity.isEditMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checked state is restored before the listener is attached below, so restoring it
        // does not call back into messageItems.
        if (this.activity.messageItems.contains(item)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(new MessageCheckListener(this, item));
        return inflate;
    }
}
