package com.example.mcqbank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mcqbank.main.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.McqServer;

/**
 * Base of the job tests: a fresh server stand-in on the app's own setting (127.0.0.1:8080) for
 * each test, and a wait that lets the app's Retrofit answers reach the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final String BASE = "http://127.0.0.1:8080/jobMcq/";
    private McqServer server;

    @Before
    public void startServer() throws Exception {
        server = McqServer.start(8080, Files.createTempDirectory("images"), Paths.get("stubs", "seed.tsv"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Asks the stand-in directly: a page with its query, or form fields (name, value, ...) posted
     * to it, as another user of the app would.
     */
    protected static JsonObject post(String page, String... fields) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + page).openConnection();
        if (fields.length > 0) {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Adds an MCQ to a table as user 2 would from the Insert tab. */
    protected static void addMcq(String table, String question, String index, String imageBase64) throws Exception {
        post("add_new_mcq.php", "userId", "2", "date", "2026-12-01", "table", table, "question", question,
                "option1", "one", "option2", "two", "option3", "three", "option4", "four", "answer", "B",
                "index", index, "searchKey", question + " key", "standard", "10", "reference", "", "answerHints", "hint of " + question,
                "photo", imageBase64);
    }

    /** MainActivity as LoginActivity opens it for a signed-in user. */
    protected static MainActivity startMain(String userId, String userType, String userName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("userId", userId).putExtra("userType", userType).putExtra("userName", userName);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Shows a tab of MainActivity and returns its fragment's view. */
    protected static View tab(MainActivity activity, int position) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.requireView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view and runs what the click posted. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Selects a spinner entry and lets its listener run. */
    protected static void select(View root, int id, int position) {
        ((Spinner) root.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
