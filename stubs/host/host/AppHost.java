// Plays the phone's part for the start command (build/start.sh): under Robolectric as the host it starts
// the transit backend replacement, launches the manifest's launcher activity, lets its timers run, prints
// the screen and saves its picture. It is not a test and the test command does not run it.
package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velvovo.psbscaptain.network.RequestManager;
import com.velvovo.psbscustomer.activity.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import transit.TransitServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        TransitServer server = TransitServer.start(Integer.getInteger("transit.port", 0));
        RequestManager.Companion.setBaseServiceUrl(server.baseUrl());
        System.out.println("app: transit backend at " + server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing() && next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            System.out.println("app: on screen: " + activity.getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File(System.getProperty("screen.file", "target/screen.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("app: picture saved to " + file);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("app: shows \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
