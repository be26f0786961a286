/*
 * Fills a grid of Region entries, each with a number, a name and a detail marker. getView takes
 * the row's views from a RegionHolder kept in the row's tag. It gives the entry whose
 * normalizedName is "quan doi" its own style, and shows the marker only for names found in a fixed
 * comma-joined list. Both typefaces given at construction are applied on every bind.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calmerix.transportregion.R;

import java.util.ArrayList;

import model.Region;

public class RegionAdapter extends ArrayAdapter<Region> {
    public final Resources resources;
    public final LayoutInflater inflater;
    public ArrayList<Region> items;
    public Typeface titleTypeface;
    public Typeface numberTypeface;

    public RegionAdapter(Context context, int textViewResourceId, ArrayList<Region> objects, Typeface numberTypeface,
            Typeface titleTypeface) {
        super(context, textViewResourceId, objects);

        inflater = LayoutInflater.from(context);
        resources = context.getResources();

        this.items = objects;

        this.numberTypeface = numberTypeface;
        this.titleTypeface = titleTypeface;
    }

    /**
     * getCount reads items, so the new list's size applies after the notify.
     */
    public void setItems(ArrayList<Region> items) {
        this.items = items;
        this.notifyDataSetChanged();
        // This logs at error level on every call.
        Log.e("Adapter", "trigger call notify");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RegionHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder = new RegionHolder();
            holder.numberText = (TextView) convertView.findViewById(R.id.regionNumber);
            holder.nameText = (TextView) convertView.findViewById(R.id.regionName);
            holder.detailText = (TextView) convertView.findViewById(R.id.detailAvailable);
            convertView.setTag(holder);
        } else {
            holder = (RegionHolder) convertView.getTag();
        }

        // The "quan doi" entry shows no number and a red name. Every other entry shows its id and
        // a green name. Both branches set the color, so a recycled row never keeps the other
        // style.
        if (items.get(position).normalizedName.equals("quan doi")) {
            holder.numberText.setText("");
            holder.nameText.setTextColor(Color.RED);
        } else {
            holder.numberText.setText(items.get(position).id);
            int color = Color.parseColor("#1e7e23");
            holder.nameText.setTextColor(color);
        }

        // Regions whose entry shows the "detail available" marker
        String detailRegions = ",ha noi,tp ho chi minh,an giang,vung tau,bac lieu,bac giang,bac ninh,binh duong,binh dinh,binh phuoc,binh thuan,ben tre,cao bang,ca mau,can tho,da nang,dac lac,dac nong,dong nai,dong thap,gia lai,hai phong,hau giang,hung yen,hoa binh,khanh hoa,kien giang,lam dong,long an,nam dinh,nghe an,ninh binh,ninh thuan,quang binh,quang ngai,quang tri,phu yen,phu tho,thanh hoa,thai binh,hue,tien giang,tra vinh,tuyen quang,tay ninh,vinh long,vinh phuc,ha tinh,ha giang,soc trang,dien bien,ha nam,lao cai,";
        // This is a substring test of normalizedName against the whole string. For example, "can
        // tho" is found and its marker is shown. A name that is not found hides the marker with
        // GONE, which also frees its space in the layout.
        if (detailRegions.contains(items.get(position).normalizedName)) {
            holder.detailText.setVisibility(View.VISIBLE);
        } else {
            holder.detailText.setVisibility(View.GONE);
        }

        // The typefaces are set again on every bind, not once at inflation.
        holder.numberText.setTypeface(numberTypeface);
        holder.nameText.setText(items.get(position).name);
        holder.nameText.setTypeface(titleTypeface);
        return convertView;
    }

    public static class RegionHolder {
        public TextView numberText;
        public TextView nameText;
        public TextView detailText;
    }
}
