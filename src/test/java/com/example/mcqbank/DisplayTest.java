/*
 * Robolectric tests of the display tab. MCQs are listed by subject, by a display option and by an
 * optional id or search key, with answers labelled in the table's language. The tests also check
 * the hints dialog's text and image, and that a user type not matching the user is refused.
 */
package com.example.mcqbank;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DisplayTest extends ServerTest {

    /**
     * Sets the subject and option by spinner position, types the id or key, and presses show. The
     * returned list fills later, so callers await its child count.
     */
    private static RecyclerView show(View display, int subject, int option, String idOrKey) {
        select(display, R.id.spinnerShowMCQSubject, subject);
        select(display, R.id.spinnerShowOptions, option);
        type(display, R.id.etShowMCQId, idOrKey);
        click(display, R.id.bttnMCQShow);
        return display.findViewById(R.id.rvMcqList);
    }

    @Test
    public void mcqsShowByEveryOptionWithTheirHints() throws Exception {
        addMcq("History_ben", "Q1", "I1", "aGludCBpbWFnZQ==");
        addMcq("History_ben", "Q2", "I1", "");
        addMcq("History_ben", "Q3", "I2", "");
        View display = tab(startMain("2", "contributor", "Rahim Sheikh"), 1);

        // Subject position 2 with option 2 and no key lists all three MCQs. The first answer
        // appears as a Bengali letter.
        RecyclerView list = show(display, 2, 2, "");
        await(() -> list.getChildCount() == 3);
        assertEquals(View.VISIBLE, display.findViewById(R.id.cardViewMcqList).getVisibility());
        assertEquals("উত্তর: খ", text(list.getChildAt(0), R.id.tvMcqAnswer));

        // The same list is reused for the next calls. Option 0 yields only Id 3, option 3 with 2
        // finds by id, and option 4 finds by search key.
        show(display, 2, 0, "");
        await(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvMcqQuestion).equals("Id 3 : Q3"));
        show(display, 2, 3, "2");
        await(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvMcqQuestion).equals("Id 2 : Q2"));
        show(display, 2, 4, "Q1 key");
        await(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvMcqQuestion).equals("Id 1 : Q1"));

        // Q1 was added with an image, so its hints dialog shows the image view as well as the hint
        // text.
        click(list.getChildAt(0), R.id.bttnAnswerImage);
        Dialog hints = ShadowDialog.getLatestDialog();
        assertEquals("উত্তর বিবরণ: hint of Q1", ((android.widget.TextView) hints.findViewById(R.id.tvDialogAnsHints)).getText().toString());
        assertEquals(View.VISIBLE, hints.findViewById(R.id.imageDialog).getVisibility());
    }

    @Test
    public void englishTableAndAccessRules() throws Exception {
        addMcq("English", "E1", "Grammar", "");
        View display = tab(startMain("2", "contributor", "Rahim Sheikh"), 1);
        click(display, R.id.radioShowEnglish);
        RecyclerView list = show(display, 1, 0, "");
        await(() -> list.getChildCount() == 1);
        assertEquals("Ans: B", text(list.getChildAt(0), R.id.tvMcqAnswer));

        // A user type that does not match the user is refused.
        View refused = tab(startMain("2", "admin", "Rahim Sheikh"), 1);
        show(refused, 2, 0, "");
        await(() -> "Access denied".equals(toast()));
        // When access is denied, the list card stays hidden.
        assertEquals(View.GONE, refused.findViewById(R.id.cardViewMcqList).getVisibility());
    }
}
