/*
 * Robolectric tests of the insert tab. The index spinner follows the chosen subject and language.
 * A complete form is stored with the signed-in user as author, and an incomplete form sends
 * nothing. A picked file that is not an image is reported.
 */
package com.example.mcqbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import com.example.mcqbank.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class InsertTest extends ServerTest {

    /**
     * Returns an empty string for an empty spinner, so awaits can compare without a null check
     * while the list loads.
     */
    private static String firstIndex(View insert) {
        Spinner spinner = insert.findViewById(R.id.spinnerInsertMCQIndex);
        return spinner.getCount() == 0 ? "" : spinner.getItemAtPosition(0).toString();
    }

    /**
     * Runs with the bn qualifier. The index spinner starts with Bengali names and switches to
     * English ones once the English radio is clicked and the subject is chosen again.
     */
    @Test
    @Config(qualifiers = "bn")
    public void subjectFillsIndexInChosenLanguageAndMcqIsInserted() throws Exception {
        post("add_index.php", "table", "History_index", "indexNameBeng", "মধ্যযুগ", "indexNameEng", "Medieval");
        View insert = tab(startMain("2", "contributor", "Rahim Sheikh"), 3);
        select(insert, R.id.spinnerInsertMCQSubject, 2); // History
        await(() -> firstIndex(insert).equals("মধ্যযুগ"));

        click(insert, R.id.radioInsertEnglish);
        select(insert, R.id.spinnerInsertMCQSubject, 2);
        await(() -> firstIndex(insert).equals("Medieval"));

        type(insert, R.id.etInsertMCQ, "Who founded the Mughal empire?");
        type(insert, R.id.etInsertMCQOptionA, "Akbar");
        type(insert, R.id.etInsertMCQOptionB, "Babur");
        type(insert, R.id.etInsertMCQOptionC, "Humayun");
        type(insert, R.id.etInsertMCQOptionD, "Shah Jahan");
        click(insert, R.id.radioOptionB);
        type(insert, R.id.etInsertMCQSearchKey, "Mughal");
        click(insert, R.id.radioOptionStd10);
        click(insert, R.id.bttnMCQSubmit);
        // The reply gives the new id. The MCQ is then read back from History_eng, the English
        // table of the chosen subject.
        await(() -> "MCQ added with id 1".equals(toast()));

        JsonObject mcq = post("mcq_edit.php?table=History_eng&qid=1");
        assertEquals("Who founded the Mughal empire?", mcq.get("question").getAsString());
        assertEquals("B", mcq.get("answer").getAsString());
        assertEquals("Medieval", mcq.get("index").getAsString());
        // addedBy is the signed-in user's id, and addedDate must be a year-month-day date.
        assertEquals("2", mcq.get("addedBy").getAsString());
        assertTrue(mcq.get("addedDate").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // A successful insert clears the question field.
        assertEquals("", text(insert, R.id.etInsertMCQ));
    }

    /**
     * Native graphics mode makes bitmap decoding work on the real bytes, so the text file below is
     * rejected as an image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void missingRequiredFieldSendsNothing() throws Exception {
        post("add_index.php", "table", "Bengali_index", "indexNameBeng", "ব্যাকরণ", "indexNameEng", "");
        View insert = tab(startMain("2", "contributor", "Rahim Sheikh"), 3);
        select(insert, R.id.spinnerInsertMCQSubject, 1); // Bengali
        await(() -> firstIndex(insert).equals("ব্যাকরণ"));
        type(insert, R.id.etInsertMCQ, "প্রশ্ন");
        click(insert, R.id.bttnMCQSubmit);
        // Only the question is filled, so the check fails on the device.
        assertEquals("Please fill all required fields", toast());

        // Everything but the answer
        type(insert, R.id.etInsertMCQOptionA, "ক");
        type(insert, R.id.etInsertMCQOptionB, "খ");
        type(insert, R.id.etInsertMCQOptionC, "গ");
        type(insert, R.id.etInsertMCQOptionD, "ঘ");
        type(insert, R.id.etInsertMCQSearchKey, "ব্যাকরণ");
        click(insert, R.id.radioOptionStd10);
        click(insert, R.id.bttnMCQSubmit);
        // Exactly two toasts are expected: the second submit repeats the validation message and
        // nothing more.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please fill all required fields", toast());
        // No row reached the Bengali table, so its last id is still 0.
        assertEquals(0, post("table_last_qid.php?table=Bengali").get("lastId").getAsInt());

        // A picked file that is not an image
        click(insert, R.id.bttnInsertImgUpload);
        File notImage = File.createTempFile("notes", ".txt");
        Files.write(notImage.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        MainActivity main = (MainActivity) insert.getContext();
        // Delivers the picker result straight to the pending request that the upload button
        // started.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notImage)));
        assertEquals("Error processing image", toast());
    }
}
