/*
 * Shows a scrollable list of the digits 0 to 9 and their meanings, with a banner ad below it. All
 * of the text comes from a JSON string kept in a static field. When the screen is created, the
 * layout is inflated first and the action bar is set up. The JSON is then parsed into
 * NumberMeaning objects and handed to a NumberAdapter, and only after that is the banner ad
 * request sent. Pressing the action bar's Up button closes the screen.
 */
package com.calmerix.transportregion;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.NumberAdapter;

import model.NumberMeaning;

/**
 * Holds no instance state of its own; every value it shows is read from meaningsJson each time
 * loadNumberList runs.
 */
public class NumberMeaningActivity extends AppCompatActivity {
    /**
     * The structure is one JSON object whose keys are labels for the digits 0 to 9. Each key maps
     * to an array of objects that have a "name" and a "value" string. The number of entries
     * differs from digit to digit; for example, the first key has four entries and the second has
     * seven. The field is public, static and not final, so any code can replace it before
     * loadNumberList runs, and the new text must still parse as this shape.
     */
    public static String meaningsJson =
            "{\"Số 0\":[{\"name\":\"Hán Việt\",\"value\":\"Bình thường, không có gì nổi bật\"},{\"name\":\"Phong thủy\",\"value\":\"Theo phong thủy, số 0 tượng trưng cho sự bắt đầu, một sự khởi đầu mới đầy hi vọng. Chúng ta vẫn thường nghe từ “bắt đầu với con số 0” thể hiện sự khởi đầu với hai bàn tay trắng. Tuy nhiên, bạn không nên nản chí bởi “Vạn sự khởi đầu nan”, từ từ chúng ta sẽ tích lũy thành quả dù ban đầu chưa có gì.\"},{\"name\":\"Số thiên thần\",\"value\":\"000: Khởi đầu hoàn toàn mới\"},{\"name\":\"Tiếng Trung\",\"value\":\"Anh, em, bạn (Giống với đại từ You dùng trong tiếng Anh)\"}],\"Số 1\":[{\"name\":\"Hán Việt\",\"value\":\"Độc nhất, riêng biệt\"},{\"name\":\"Phong thủy\",\"value\":\"Số 1 được xem là con số căn bản cho mọi sự biến hóa, mang lại những điều mới mẻ, tốt đẹp hơn và tràn đầy sức sống, hi vọng. Số 1 là số của các vị thần linh, đồng thời còn thể hiện sự kiên định.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Khảm – Thuộc mệnh Thủy\"},{\"name\":\"Số thiên thần\",\"value\":\"111: Thức tỉnh, thấu hiểu\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"101: Hướng đến nguồn năng lượng tự nhiên\"},{\"name\":\"Tiếng Trung\",\"value\":\"Muốn\"},{\"name\":\"Biển xe\",\"value\":\"1 - Thiên địa thái bình,  10 - Vạn sự kết cục, 11 - Gia vận được tốt, 12 -  Ý chí yếu mềm, 13 - Tài chí hơn người, 14 - Nước mắt thiên ngạn, 15 - Đạt được phước thọ, 16 - Quý nhân phù trợ, 17 - Vượt qua mọi gian khó, 18 - Có chí thì nên, 19 - Đoàn tụ ông bà\"}],\"Số 2\":[{\"name\":\"Hán Việt\",\"value\":\"Hài hòa, cân bằng, mãi mãi\"},{\"name\":\"Phong thủy\",\"value\":\"Số 2 còn đại diện cho 1 cặp đôi, thể hiện sự hạnh phúc, viên mãn, tròn đầy, song hỷ. Ngoài ra, số 2 còn tượng trưng cho sự cân bằng âm dương, đồng thời còn thể hiện sự bền vững, lâu dài.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Khôn – Thuộc mệnh Thổ\"},{\"name\":\"Số thiên thần\",\"value\":\"222: Lựa chọn giữa cái đúng và cái sai, ở giữa sự lựa chọn đôi bên\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"202: Tin vào bản thân\"},{\"name\":\"Tiếng Trung\",\"value\":\"Yêu\"},{\"name\":\"Biển xe\",\"value\":\"2 - Không phân định, 20 - Phí nghiệp vỡ vân\"}],\"Số 3\":[{\"name\":\"Hán Việt\",\"value\":\"Đường tài vững chắc\"},{\"name\":\"Phong thủy\",\"value\":\"Thể hiện sự vững chắc, số 3 còn mang ý nghĩa phát tài. Người xưa sử dụng các hình thể, trạng thái gắn liền với con số 3: Tam giới (Quá khứ – Hiện tại – Tương lai) – Tam tài (Thiên – Địa – Nhân). Số 3 còn đại diện cho một hình mẫu, một mô hình 3 thành phần lý tưởng và hoàn hảo cấu tạo nên các đối tượng.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Trấn – Thuộc mệnh Mộc\"},{\"name\":\"Số thiên thần\",\"value\":\"333: Tính đúng đắn, sự cân bằng\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"303: Lắng nghe tổ tiên, tiền nhiệm, người đi trước\"},{\"name\":\"Tiếng Trung\",\"value\":\"Đời, nhớ, sinh\"},{\"name\":\"Biển xe\",\"value\":\"Tiến tới như ý\"}],\"Số 4\":[{\"name\":\"Hán Việt\",\"value\":\"Phát âm gần với Tử (cái chết)\"},{\"name\":\"Phong thủy\",\"value\":\"Người phương Đông không thích số 4, bởi con số này có cách đọc trong âm Hán Tự là Tứ – nếu đọc lệch đi một chút là Tử (đồng nghĩa với cái chết). Tuy nhiên, xét về nghĩa phong thủy, ý nghĩa các con số còn đa dạng hơn thế và số 4 cũng không ngoại lệ. Theo luật Ngũ hành Âm dương, số 4 đại diện cho sự trung hòa giữa âm và dương, tương sinh tương khắc. Vậy nên số 4 mang tính cân bằng khá cao. Bên cạnh đó, số 4 còn mang tính tự nhiên khác cao.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Tốn – Thuộc mệnh Mộc\"},{\"name\":\"Số thiên thần\",\"value\":\"444: Sự bảo vệ từ Thiên thần\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"404: Vượt qua khó khăn\"},{\"name\":\"Tiếng Trung\",\"value\":\"Thế gian, đời người\"},{\"name\":\"Biển xe\",\"value\":\"Bị bệnh\"}],\"Số 5\":[{\"name\":\"Hán Việt\",\"value\":\"Những điều tốt lành\"},{\"name\":\"Phong thủy\",\"value\":\"Số 5 khá bí ẩn, một phần nào đó thể hiện bản sắc của thuyết Ngũ hành gồm có Kim – Mộc – Thủy – Hỏa – Thổ. Hơn thế nữa, trong đời sống, chúng ta cũng có Ngũ đức: Nhân – Lễ – Nghĩa – Trí – Tín, Ngũ phương: Đông – Tây – Nam – Bắc – Trung tâm.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Càn – Thuộc mệnh Thổ\"},{\"name\":\"Số thiên thần\",\"value\":\"555: Sự chuyển hóa, thay đổi\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"505: Cơ hội mới đang đến\"},{\"name\":\"Tiếng Trung\",\"value\":\"Tôi, em, anh (Giống với đại từ nhân xứng I dùng trong tiếng Anh)\"},{\"name\":\"Biển xe\",\"value\":\"Trường thọ\"}],\"Số 6\":[{\"name\":\"Hán Việt\",\"value\":\"May mắn, tài lộc\"},{\"name\":\"Phong thủy\",\"value\":\"Số 6 là con số mang đến nhiều tài lộc và may mắn, thể hiện sự tốt lành, thuận lợi. Số 6 đại diện cho những điều lộc, những cái lợi trong cuộc sống. Ngoài ra, số 6 còn là gấp đôi của số 3, đồng nghĩa với gấp đôi điềm lành. Nếu quan sát cách viết số 6, ta sẽ thấy con số này chỉ có 1 nét cong hướng vào trong chứng tỏ lộc là sẽ luôn vào nhà.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Càn – Thuộc mệnh Kim\"},{\"name\":\"Số thiên thần\",\"value\":\"666: Nhìn lại quá khứ\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"606: Hướng đến tình cảm gia đình\"},{\"name\":\"Tiếng Trung\",\"value\":\"Lộc\"},{\"name\":\"Biển xe\",\"value\":\"Sống an nhàn và dư dả\"}],\"Số 7\":[{\"name\":\"Hán Việt\",\"value\":\"Chỉ sự thất bát, mất mát\"},{\"name\":\"Phong thủy\",\"value\":\"Số 7 đọc là Thất, có thể coi là thất bát, thất bại, nên nhiều người cũng không thích số 7 tương tự số 4. Tuy nhiên theo tín ngưỡng đạo Phật, số 7 lại là con số vô cùng quyền năng, hội tụ cả dương khí và âm khí trong trời đất. Mặt khác, số 7 còn tượng trưng cho sức mạnh phi thường của vũ trụ gồm các chiều Đông – Tây – Nam – Bắc, Quá khứ – Hiện tại – Tương lai.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Đoài – Thuộc mệnh Kim\"},{\"name\":\"Số thiên thần\",\"value\":\"777: Sức mạnh nội lực bên trong\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"707: Chú trọng vẻ bề ngoài\"},{\"name\":\"Tiếng Trung\",\"value\":\"Hôn\"},{\"name\":\"Biển xe\",\"value\":\"Cương nghị quyết đoán\"}],\"Số 8\":[{\"name\":\"Hán Việt\",\"value\":\"May mắn, phát đạt, thuận lợi\"},{\"name\":\"Phong thủy\",\"value\":\"Số 8 mang ý nghĩa phát tài, thịnh vượng, phát triển. Số 8 thường được kết hợp với số 6 với ý nghĩa lộc phát. Có thể nói là cặp số này rất được những thương gia, doanh nhân ưa chuộng, tìm kiếm.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Cấn – Thuộc mệnh Thổ\"},{\"name\":\"Số thiên thần\",\"value\":\"888: Xây dựng nền tảng vật chất\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"808: Phát triển về tài chính\"},{\"name\":\"Tiếng Trung\",\"value\":\"Phát (hoặc ôm, ở bên cạnh)\"},{\"name\":\"Biển xe\",\"value\":\"Ý chí kiên cường\"}],\"Số 9\":[{\"name\":\"Hán Việt\",\"value\":\"Vĩnh cửu, trường tồn\"},{\"name\":\"Phong thủy\",\"value\":\"Trong truyền thuyết dân gian, trong đó con số 9 được xem là đạt đến độ hoàn hảo cao nhất, chẳng hạn Voi 9 ngà, Gà 9 cựa, Ngựa 9 hồng mao. Như thế, số 9 tượng trưng cho sức mạnh và quyền uy.\"},{\"name\":\"Mệnh ngũ hành\",\"value\":\"Ứng với Quẻ Ly – Thuộc mệnh Hỏa\"},{\"name\":\"Số thiên thần\",\"value\":\"999: Kết thúc một cách tốt đẹp\"},{\"name\":\"Số cân bằng(Phong thủy)\",\"value\":\"909: Hướng đến niềm vui và những điều tích cực\"},{\"name\":\"Tiếng Trung\",\"value\":\"Vĩnh cửu\"},{\"name\":\"Biển xe\",\"value\":\"Hưng tân cúc khai\"}]}";


    /**
     * Must run after setContentView, because findViewById would otherwise not find R.id.adView in
     * the current layout. The listener is attached before loadAd is called so that a failure on
     * the first request is still reported.
     */
    private void loadAd() {
        AdView adView = findViewById(R.id.adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // A failed load is only logged under the tag "Number". It is not retried, and
                // nothing is shown to the user.
                Log.e("Number", "Load ad failed" + adError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                // Only defers to the AdListener default, so loading an ad has no effect beyond
                // what the AdView itself does.
                super.onAdLoaded();
            }
        });
        // An empty request built with default settings, with no keywords or extras added.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The request runs asynchronously, and the outcome reaches the listener set above.
        adView.loadAd(adRequest);
    }

    /**
     * Builds one NumberMeaning per top-level key of meaningsJson and binds them to
     * R.id.listNumbers. Each call parses the string again and replaces the adapter, so calling it
     * twice only rebuilds the same list.
     */
    public final void loadNumberList() {
        ListView listView = findViewById(R.id.listNumbers);

        // Starts empty. If the JSON object has no keys, the adapter still gets set, but with zero
        // rows.
        ArrayList<NumberMeaning> numbers = new ArrayList<>();
        try {
            // Parsing the whole string up front means a syntax error anywhere in it stops the list
            // from being built at all.
            JSONObject json = new JSONObject(meaningsJson);
            // Rows appear in the order this iterator returns the keys, because no sorting is
            // applied.
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // getJSONArray throws a JSONException if a key's value is not an array. That
                // exception leads to the same catch branch as a parse error.
                numbers.add(new NumberMeaning(key, json.getJSONArray(key)));
            }
        } catch (JSONException e) {
            // Turns any JSON problem into an unchecked exception. Because this method is called
            // from onCreate, the exception ends the activity's creation rather than showing a
            // partial list.
            throw new RuntimeException(e);
        }

        // The list and the platform's single-text-line row layout are passed in. How each
        // NumberMeaning is drawn is up to NumberAdapter.
        NumberAdapter numberAdapter = new NumberAdapter(this, android.R.layout.simple_list_item_1, numbers);
        // Setting the adapter shows the rows right away. Any later changes to the numbers list
        // would need the adapter to be told about them.
        listView.setAdapter(numberAdapter);
    }

    /**
     * The order matters. The content view must exist before the action bar and list views are
     * used, and the list is built before the ad request is sent, so the content appears first even
     * if the ad is slow or fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_meaning);
        // This calls getSupportActionBar() three times, each time counting on the theme to supply
        // an action bar. The first two calls make the home icon act as an Up button that reaches
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // This title replaces whatever label the activity would otherwise show in the action bar.
        getSupportActionBar().setTitle("Ý nghĩa các con số");

        loadNumberList();
        loadAd();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the platform's home id is handled here. Any other menu item goes to the superclass.
        if (id == android.R.id.home) {
            // finish is called instead of navigating to a parent activity, so Up acts like Back
            // and returns to whatever screen opened this one.
            finish();
            return true;
        }
        // The superclass's result decides whether an item that isn't handled counts as consumed.
        return super.onOptionsItemSelected(item);
    }
}
