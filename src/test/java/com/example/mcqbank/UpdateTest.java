package com.example.mcqbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.main.MainActivity;
import com.example.mcqbank.update.EditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class UpdateTest extends ServerTest {

    private static boolean showsQuestion(View update, String question) {
        RecyclerView list = update.findViewById(R.id.rvMcqUpdate);
        return list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvMcqQuestion).equals(question);
    }

    private static View searchLast(MainActivity activity) throws Exception {
        View update = tab(activity, 4);
        select(update, R.id.spinnerSelectSubject, 2); // History
        click(update, R.id.bttnMCQSearch);
        await(() -> showsQuestion(update, "Id 3 : Q3"));
        return update;
    }

    @Test
    public void lastRecordThenStepsByIdWithinTheTable() throws Exception {
        addMcq("History_ben", "Q1", "I1", "");
        addMcq("History_ben", "Q2", "I1", "");
        addMcq("History_ben", "Q3", "I1", "");
        View update = searchLast(startMain("2", "contributor", "Rahim Sheikh"));
        assertEquals("3", text(update, R.id.etUpdateMCQId));

        click(update, R.id.bttnUpdateNext);
        assertEquals("Record reached at last", toast());
        click(update, R.id.bttnUpdatePrevious);
        await(() -> showsQuestion(update, "Id 2 : Q2"));
        click(update, R.id.bttnUpdatePrevious);
        await(() -> showsQuestion(update, "Id 1 : Q1"));
        click(update, R.id.bttnUpdatePrevious);
        assertEquals("Record reached at beginning", toast());
    }

    @Test
    @Config(qualifiers = "bn")
    public void editedMcqIsSavedAndShownOnReturn() throws Exception {
        post("add_index.php", "table", "History_index", "indexNameBeng", "I0", "indexNameEng", "E0");
        post("add_index.php", "table", "History_index", "indexNameBeng", "I1", "indexNameEng", "E1");
        addMcq("History_ben", "Q1", "I1", "");
        addMcq("History_ben", "Q2", "I1", "");
        addMcq("History_ben", "Q3", "I1", "");
        MainActivity main = startMain("2", "contributor", "Rahim Sheikh");
        View update = searchLast(main);
        click(update, R.id.bttnUpdateMcq);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("History_ben", started.getStringExtra("table"));

        EditActivity edit = Robolectric.buildActivity(EditActivity.class, started).setup().get();
        View form = edit.findViewById(R.id.edit);
        Spinner index = form.findViewById(R.id.indexSpinner);
        await(() -> text(form, R.id.etEditMCQ).equals("Q3") && index.getSelectedItemPosition() == 2);
        assertEquals("History", text(form, R.id.tvEditSubject));

        type(form, R.id.etEditMCQ, "");
        click(form, R.id.bttnEditMCQSubmit);
        assertEquals("Please fill all required fields", toast());

        type(form, R.id.etEditMCQ, "Q3 corrected");
        click(form, R.id.bttnEditMCQSubmit);
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject saved = post("mcq_edit.php?table=History_ben&qid=3");
        assertEquals("Q3 corrected", saved.get("question").getAsString());
        assertEquals("2", saved.get("editedBy").getAsString());
        assertTrue(saved.get("editedDate").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));

        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        await(() -> showsQuestion(update, "Id 3 : Q3 corrected"));
    }
}
