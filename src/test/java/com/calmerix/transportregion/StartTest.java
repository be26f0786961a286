/*
 * Covers start-up paths outside the main grid: MainActivity refusing to start without the signing
 * signature, the number meanings screen, and the push message service. The number meanings test
 * also checks that a recycled row is cleared when reused for another number. The push test checks
 * that a message with no notification part posts nothing more.
 */
package com.calmerix.transportregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calmerix.transportregion.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainActivityRefusesWithoutTheSigningSignature() {
        try {
            // Under Robolectric the app is not signed with the expected key, so create throws;
            // Stubs.mainActivity relies on the same failure.
            Robolectric.buildActivity(MainActivity.class).create();
            throw new AssertionError("started");
        } catch (RuntimeException e) {
            assertEquals("Illegal operation detected", e.getMessage());
        }
    }

    @Test
    public void numberMeaningsListTenNumbersWithEveryMeaningInOrder() {
        MainActivity main = Stubs.mainActivity();
        // A null view is enough to open the screen.
        main.openMeaningNumbers(null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NumberMeaningActivity.class.getName(), intent.getComponent().getClassName());

        NumberMeaningActivity activity = Robolectric.buildActivity(NumberMeaningActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listNumbers);
        assertEquals(10, list.getAdapter().getCount());
        // Position 1 shows "Số 1", so rows run from 0 to 9 in order.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Số 1", ((TextView) row.findViewById(R.id.lblNumber)).getText().toString());
        assertEquals("Hán Việt", ((TextView) row.findViewById(R.id.lblTitle)).getText().toString());
        assertEquals("Phong thủy", ((TextView) row.findViewById(R.id.lblTitle2)).getText().toString());
        assertEquals("Mệnh ngũ hành", ((TextView) row.findViewById(R.id.lblTitle3)).getText().toString());
        assertEquals("Ứng với Quẻ Khảm – Thuộc mệnh Thủy", ((TextView) row.findViewById(R.id.lblDescription3)).getText().toString());
        assertEquals("Tiếng Trung", ((TextView) row.findViewById(R.id.lblTitle6)).getText().toString());
        assertEquals("Biển xe", ((TextView) row.findViewById(R.id.lblTitle7)).getText().toString());
        // The view made for row 9 is handed back as convertView for row 0; fields 5 to 7 end up
        // empty, so binding sets them for row 0 rather than keeping what the view held.
        View recycled = list.getAdapter().getView(9, null, list);
        assertEquals("Số 9", ((TextView) recycled.findViewById(R.id.lblNumber)).getText().toString());
        list.getAdapter().getView(0, recycled, list);
        for (int id : new int[]{R.id.lblTitle5, R.id.lblDescription5, R.id.lblTitle6, R.id.lblDescription6, R.id.lblTitle7, R.id.lblDescription7}) {
            assertEquals("", ((TextView) recycled.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void pushMessagePostsANotificationOpeningMainActivity() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A message with a link in its data and a title and body posts notification id 0, whose
        // text is the body.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("link", "https://example.org"),
                "Biển Số Xe", "Có tính năng mới"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Có tính năng mới", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent opens MainActivity with CLEAR_TOP, so activities above an existing
        // MainActivity are cleared.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // getNotification returning null stands for a data-only message; the count stays at 1, so
        // nothing more is posted.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("link", "https://example.org"), null, null) {
            @Override
            public RemoteMessage.Notification getNotification() {
                return null;
            }
        });
        assertEquals(1, shadowOf(manager).size());
    }
}
