/*
 * Robolectric tests of the index tab. Adding an index entry needs both language names and is saved
 * under the subject's index table. The index list dialog opens an edit dialog, and saving a change
 * there reloads the list.
 */
package com.example.mcqbank;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.main.MainActivity;

import org.junit.Test;

public class IndexTest extends ServerTest {

    @Test
    public void addIndexEntryNeedsBothNamesForASubject() throws Exception {
        View index = tab(startMain("2", "contributor", "Rahim Sheikh"), 2);
        select(index, R.id.spinnerSubject, 3); // History
        type(index, R.id.etIndexNameBeng, "মধ্যযুগ");
        click(index, R.id.bttnIndexSubmit);
        // With only the Bengali name filled, the toast appears at once, so no request is made.
        assertEquals("Please enter index name in both languages", toast());

        type(index, R.id.etIndexNameEng, "Medieval");
        click(index, R.id.bttnIndexSubmit);
        await(() -> "Index added successfully".equals(toast()));
        // The saved entry is read back from History_index. After success, the form's English field
        // is cleared.
        assertEquals("Medieval", post("get_index.php?table=History_index").getAsJsonArray("indexList")
                .get(0).getAsJsonObject().get("indexNameEng").getAsString());
        assertEquals("", text(index, R.id.etIndexNameEng));
    }

    @Test
    public void indexListEditsAnEntryAndReloads() throws Exception {
        // This English index entry has an empty Bengali name, so the edit dialog is expected to
        // hide the Bengali field.
        post("add_index.php", "table", "English_index", "indexNameBeng", "", "indexNameEng", "Grammar");
        MainActivity activity = startMain("2", "contributor", "Rahim Sheikh");
        View index = tab(activity, 2);
        select(index, R.id.spinnerSubject, 2); // English
        click(index, R.id.bttnViewIndex);
        // Both dialogs are DialogFragments, found by their tags on the activity's fragment
        // manager.
        DialogFragment list = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("IndexListDialog");
        RecyclerView rows = list.requireView().findViewById(R.id.rvIndexList);
        await(() -> rows.getChildCount() == 1);
        assertEquals("English_index", text(list.requireView(), R.id.tvDialogTitle));

        rows.getChildAt(0).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("EditIndexDialog") != null);
        View edit = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditIndexDialog")).requireView();
        assertEquals(View.GONE, edit.findViewById(R.id.etEditIndexBeng).getVisibility());
        type(edit, R.id.etEditIndexEng, "Grammar and usage");
        click(edit, R.id.bttnUpdate);
        // After the update, the same RecyclerView is awaited until its single row shows the new
        // name.
        await(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.tvIndexEng).equals("Grammar and usage"));
    }
}
