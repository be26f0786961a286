/*
 * Fills a list of Configurations rows with a title, a description and an icon, all in the typeface
 * given at construction. getView takes the row's views from an AppHolder kept in the row's tag. It
 * picks the Vietnamese or English text by vietnameseMode, and loads the icon through ImageRequests
 * when description_en is a web address. Each bind gives the row a new click handler that passes
 * its position to the AppClickListener. setApps swaps the list that getCount and getView read.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerix.transportregion.R;
import com.calmerix.utils.core.model.Configurations;

import java.util.ArrayList;

import image.ImageRequests;

public class AppInfoAdapter extends ArrayAdapter<Configurations> {

    public LayoutInflater inflater;
    public ArrayList<Configurations> apps;
    public AppClickListener listener;
    /**
     * This flag is read on every bind, so a change shows only on rows bound after it.
     */
    public boolean vietnameseMode = true;
    public Typeface typeface;

    public interface AppClickListener {
        void onItemClick(int position);
    }

    public AppInfoAdapter(Context context, LayoutInflater inflater, int textViewResourceId,
            ArrayList<Configurations> objects, AppClickListener listener, Typeface typeface) {
        super(context, textViewResourceId, objects);

        apps = objects;
        this.inflater = inflater;
        this.listener = listener;
        this.typeface = typeface;
    }

    /**
     * getCount and getView read this field, so the notify redraws the visible rows from the new
     * list.
     */
    public void setApps(ArrayList<Configurations> apps) {
        this.apps = apps;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AppHolder holder;
        // A new row is inflated and its three views are looked up once and stored in an AppHolder
        // tag. A recycled row gets its holder back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_item_info, null);
            holder = new AppHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.app_title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.descriptionText = (TextView) convertView.findViewById(R.id.app_desciption);
            convertView.setTag(holder);
        } else {
            holder = (AppHolder) convertView.getTag();
        }

        holder.titleText.setTypeface(typeface);
        holder.descriptionText.setTypeface(typeface);

        // When vietnameseMode is true the row shows udName and description. Otherwise it shows
        // udTitle_en and description_en.
        if (vietnameseMode) {
            holder.titleText.setText(apps.get(position).udName);
            holder.descriptionText.setText(apps.get(position).description);

        } else {
            holder.titleText.setText(apps.get(position).udTitle_en);
            holder.descriptionText.setText(apps.get(position).description_en);
        }

        // The icon is loaded from the image address held in description_en
        if (URLUtil.isNetworkUrl(apps.get(position).description_en)) {
            // The image is requested only for a web address; Core's rows hold English text there.
            // Otherwise a recycled row's ImageView keeps its earlier image.
            ImageRequests.with(getContext()).load(apps.get(position).description_en).into(holder.iconView);
        }

        // The handler is replaced on every bind, so a recycled row reports its current position.
        // While listener is null, taps do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Holds the row's views so findViewById runs only when the row is first inflated.
     */
    public class AppHolder {
        public TextView titleText, descriptionText;
        public ImageView iconView;
    }


}
