/*
 * Lists violation records, each a JSONObject wrapped in a ViolationItem, as numbered rows.
 * bindView writes every key and value of a record into one description. A status key decides
 * whether the row counts as handled, and the row is colored green or pink to match. getView builds
 * a row and its ViolationHolder once, rebinds on every call, and sets a click handler that passes
 * the position to the listener. When a key fails to read, the error is logged, passed to
 * showError, and the loop moves on.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calmerix.transportregion.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

public class ViolationAdapter extends ArrayAdapter<ViolationItem> {


    public LayoutInflater inflater;
    public ArrayList<ViolationItem> violations;
    public ViolationClickListener listener;

    public interface ViolationClickListener {
        void onItemClick(int position);
    }

    public ViolationAdapter(Context context, LayoutInflater inflater, int textViewResourceId,
            ArrayList<ViolationItem> objects, ViolationClickListener listener) {
        super(context, textViewResourceId, objects);

        violations = objects;
        this.inflater = inflater;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return violations.size();
    }

    public final void bindView(ViolationHolder holder, int position) {
        // Rows are numbered from one, so position 0 shows "Lần 1".
        holder.indexLabel.setText("Lần " + (position + 1));

        JSONObject object = violations.get(position).getData();

        Iterator<String> it = object.keys();

        StringBuilder builder = new StringBuilder();

        // Only keys whose lowercase text contains "trạng thái" change process. Each such key
        // overwrites it, so the last one iterated decides. With no such key the row stays not
        // handled.
        boolean process = false;

        String key;
        String value;

        while (it.hasNext()) {
            key = it.next();

            if (key.toLowerCase().contains("trạng thái")) {
                try {
                    value = object.getString(key);

                    process = value.toLowerCase().contains("đã xử phạt");

                    builder.append(key).append(" : ").append(value).append("\n");

                } catch (JSONException e) {
                    Log.e("Exception", e.getMessage());
                    showError(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    showError(e.getMessage());
                }

            } else {

                try {
                    value = object.getString(key);
                    builder.append(key).append(" : ").append(value).append("\n");
                } catch (JSONException e) {
                    Log.e("Exception", e.getMessage());
                    showError(e.getMessage());

                } catch (Exception e) {
                    e.printStackTrace();
                    showError(e.getMessage());

                }
            }
        }
        // A blank line ends the description after the last key and value pair.
        builder.append("\n");
        holder.statusLabel.setText(process ? "Đã xử phạt" : "Chưa xử phạt");

        // All three labels are recolored on every bind, so a recycled row never keeps the other
        // state's color.
        if (process) {
            holder.indexLabel.setTextColor(Color.parseColor("#2a9f30"));
            holder.statusLabel.setTextColor(Color.parseColor("#2a9f30"));
            holder.descriptionLabel.setTextColor(Color.parseColor("#2a9f30"));
        } else {
            holder.indexLabel.setTextColor(Color.parseColor("#e91e63"));
            holder.statusLabel.setTextColor(Color.parseColor("#e91e63"));
            holder.descriptionLabel.setTextColor(Color.parseColor("#e91e63"));
        }

        holder.descriptionLabel.setText(builder.toString());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row has its holder built and tagged before it is bound. A recycled row is bound
        // through the holder already in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.phatnguoi_item, null);
            ViolationHolder violationHolder = new ViolationHolder();

            violationHolder.indexLabel = (TextView) convertView.findViewById(R.id.errorIndexLbl);
            violationHolder.statusLabel = (TextView) convertView.findViewById(R.id.errorStatus);

            violationHolder.descriptionLabel = (TextView) convertView.findViewById(R.id.errorDescription);
            convertView.setTag(violationHolder);
            bindView(violationHolder, position);
        } else {
            bindView((ViolationHolder) convertView.getTag(), position);
        }

        // Each bind sets a new handler that reports the current position. While listener is null,
        // taps do nothing.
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

    public class ViolationHolder {
        public TextView indexLabel, statusLabel, descriptionLabel;
    }


    /**
     * Passes the message to AppUtils.TelegramSendTask and starts it. bindView's catch blocks call
     * this once for each key that fails to read.
     */
    public final void showError(String sendContent) {
        new AppUtils.TelegramSendTask("", sendContent).execute();
    }
}
