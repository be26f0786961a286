/*
 * Fills a list of NumberMeaning rows. Each row shows the entry's number and up to seven name and
 * value pairs read from its meanings JSON array. getView keeps the row's fifteen labels in a
 * NumberHolder tag, blanks the fourteen pair labels, and then writes each pair into the slot that
 * matches its array index. setItems replaces the list that getCount and getView read and then asks
 * for a redraw.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calmerix.transportregion.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import model.NumberMeaning;

/**
 * InflateParams is suppressed because getView inflates rows with a null parent.
 */
@SuppressLint("InflateParams")
public class NumberAdapter extends ArrayAdapter<NumberMeaning> {
    public final Resources resources;
    public final LayoutInflater inflater;
    /**
     * The constructor overwrites this empty list with its objects argument, so items refers to the
     * list passed in.
     */
    public ArrayList<NumberMeaning> items = new ArrayList<>();

    public NumberAdapter(Context context, int textViewResourceId, ArrayList<NumberMeaning> objects) {
        super(context, textViewResourceId, objects);

        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        this.items = objects;
    }

    /**
     * getCount and getView both read this field, so the notify redraws the rows from the new list.
     */
    public void setItems(ArrayList<NumberMeaning> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NumberHolder holder;

        // On first use, a row inflates number_item and looks up all fifteen labels once. Later
        // binds reach the same labels through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.number_item, null);
            holder = new NumberHolder();
            holder.numberLabel = convertView.findViewById(R.id.lblNumber);
            holder.titleLabel1 = convertView.findViewById(R.id.lblTitle);
            holder.descriptionLabel1 = convertView.findViewById(R.id.lblDescription);

            holder.titleLabel2 = convertView.findViewById(R.id.lblTitle2);
            holder.descriptionLabel2 = convertView.findViewById(R.id.lblDescription2);
            holder.titleLabel3 = convertView.findViewById(R.id.lblTitle3);
            holder.descriptionLabel3 = convertView.findViewById(R.id.lblDescription3);
            holder.titleLabel4 = convertView.findViewById(R.id.lblTitle4);
            holder.descriptionLabel4 = convertView.findViewById(R.id.lblDescription4);

            holder.titleLabel5 = convertView.findViewById(R.id.lblTitle5);
            holder.descriptionLabel5 = convertView.findViewById(R.id.lblDescription5);
            holder.titleLabel6 = convertView.findViewById(R.id.lblTitle6);
            holder.descriptionLabel6 = convertView.findViewById(R.id.lblDescription6);
            holder.titleLabel7 = convertView.findViewById(R.id.lblTitle7);
            holder.descriptionLabel7 = convertView.findViewById(R.id.lblDescription7);
            convertView.setTag(holder);
        } else {
            holder = (NumberHolder) convertView.getTag();
        }
        // All fourteen labels are cleared first, so a recycled row keeps no text from before.
        for (TextView label : new TextView[]{holder.titleLabel1, holder.descriptionLabel1,
                holder.titleLabel2, holder.descriptionLabel2, holder.titleLabel3, holder.descriptionLabel3,
                holder.titleLabel4, holder.descriptionLabel4, holder.titleLabel5, holder.descriptionLabel5,
                holder.titleLabel6, holder.descriptionLabel6, holder.titleLabel7, holder.descriptionLabel7}) {
            label.setText("");
        }
        holder.numberLabel.setText(items.get(position).number);
        // If meanings is empty the loop never runs, so only the number shows and every pair label
        // stays blank.
        JSONArray jsonArray = items.get(position).meanings;
        // Meanings are placed by index: indexes 0 to 6 fill slots 1 to 7. For example, a
        // five-entry array fills slots 1 to 5.
        for (int i = 0; i < jsonArray.length(); i++) {
            switch (i) {
                case 0:
                    // The value is written before the name. If the object has no "name", the
                    // description slot keeps its text and the title stays blank from the clearing
                    // step. If the element is not an object, getJSONObject throws before either
                    // write and both labels stay blank.
                    try {
                        holder.descriptionLabel1.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel1.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        holder.descriptionLabel2.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel2.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        holder.descriptionLabel3.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel3.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        holder.descriptionLabel4.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel4.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        holder.descriptionLabel5.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel5.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    try {
                        holder.descriptionLabel6.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel6.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    try {
                        holder.descriptionLabel7.setText(jsonArray.getJSONObject(i).getString("value"));
                        holder.titleLabel7.setText(jsonArray.getJSONObject(i).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // Any index above 6 lands here and blanks slot 7, clearing the text that index 6
                // wrote earlier in the same loop.
                default:
                    holder.descriptionLabel7.setText("");
                    holder.titleLabel7.setText("");
                    break;
            }
        }

        return convertView;
    }

    /**
     * The holder has one number label and seven title and description pairs, numbered to match the
     * slots in the layout.
     */
    public static class NumberHolder {
        public TextView numberLabel, titleLabel1, descriptionLabel1,
                titleLabel2, descriptionLabel2,
                titleLabel3, descriptionLabel3,
                titleLabel4, descriptionLabel4,
                titleLabel5, descriptionLabel5,
                titleLabel6, descriptionLabel6,
                titleLabel7, descriptionLabel7;
    }
}
