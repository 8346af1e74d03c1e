package com.example.mcqbank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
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

    /** Asks the stand-in directly, to see what the app has stored there. */
    protected static JsonObject ask(String pageAndQuery) throws Exception {
        try (InputStream in = new URL(BASE + pageAndQuery).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }
}
