/*
 * Shows a list of MCQ records in a RecyclerView, each row built from rv_mcq_display with its
 * question, four options, answer and details, labelled in English when the language value is
 * exactly "English" and in Bengali script otherwise. updateData swaps in a new list through
 * DiffUtil, matching rows by qid so that only changed rows rebind. updateLanguage instead rebinds
 * every row, because each label depends on the shared language field. Tapping a row's hint button
 * opens a dialog with the answer hints and, when the record has an image name, an image loaded by
 * Glide.
 */
package com.example.mcqbank.display;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mcqbank.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RvAdapterMcqDisplay extends RecyclerView.Adapter<RvAdapterMcqDisplay.MyViewHolder>{
    private List<McqDisplayAttributes> resultSet;
    private String language;

    public RvAdapterMcqDisplay(List<McqDisplayAttributes> resultSet, String language){
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never see
        // null.
        this.resultSet = resultSet != null ? resultSet : new ArrayList<>();
        this.language = language;
    }

    public void updateData(List<McqDisplayAttributes> newList, String newLanguage){
        this.language = newLanguage;
        // The diff must be computed while resultSet still holds the old rows; replacing it first
        // would compare the new list with itself and dispatch no changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new McqDiffCallback(this.resultSet, newList));
        // A copy is stored, so later changes the caller makes to newList do not alter the rows the
        // adapter has already reported to RecyclerView.
        this.resultSet = new ArrayList<>(newList);
        // This must run after resultSet holds the new rows, because the rebinds it triggers read
        // from resultSet.
        diffResult.dispatchUpdatesTo(this);
    }

    public void updateLanguage(String newLanguage) {
        if (!Objects.equals(this.language, newLanguage)) {
            this.language = newLanguage;
            // Every row's labels depend on the language, so all rows are rebound; the list itself
            // is left as it is.
            notifyDataSetChanged();
        }
    }

    private static class McqDiffCallback extends DiffUtil.Callback {
        private final List<McqDisplayAttributes> oldList;
        private final List<McqDisplayAttributes> newList;

        public McqDiffCallback(List<McqDisplayAttributes> oldList, List<McqDisplayAttributes> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() { return oldList.size(); }

        @Override
        public int getNewListSize() { return newList.size(); }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same item when their qid values are equal, so a record that keeps
            // its qid is updated in place rather than removed and inserted again.
            return Objects.equals(oldList.get(oldItemPosition).getQid(), newList.get(newItemPosition).getQid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Whether a matched row needs rebinding depends on the item's own equals; if that
            // compares identity only, every matched row is rebound.
            return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView question, optionA, optionB, optionC, optionD, answer, index, searchKey, standard, reference;
        ImageButton answerHintsImage;

        /**
         * Each view is looked up once per holder, so binding a recycled row only sets text and
         * listeners.
         */
        public MyViewHolder(View itemView){
            super(itemView);
            question = itemView.findViewById(R.id.tvMcqQuestion);
            optionA = itemView.findViewById(R.id.tvMcqOptionA);
            optionB = itemView.findViewById(R.id.tvMcqOptionB);
            optionC = itemView.findViewById(R.id.tvMcqOptionC);
            optionD = itemView.findViewById(R.id.tvMcqOptionD);
            answer = itemView.findViewById(R.id.tvMcqAnswer);
            index = itemView.findViewById(R.id.tvMcqIndex);
            searchKey = itemView.findViewById(R.id.tvMcqSearchKey);
            standard = itemView.findViewById(R.id.tvMcqStandard);
            reference = itemView.findViewById(R.id.tvMcqReference);
            answerHintsImage = itemView.findViewById(R.id.bttnAnswerImage);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_mcq_display, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        McqDisplayAttributes mcq = resultSet.get(position);
        // Only the exact string "English" selects English labels; null or any other value gives
        // Bengali-script labels.
        boolean isEng = Objects.equals(language, "English");

        holder.question.setText("Id " + mcq.getQid() + " : " + mcq.getQuestion());
        holder.optionA.setText((isEng ? "A) " : "ক) ") + mcq.getOption1());
        holder.optionB.setText((isEng ? "B) " : "খ) ") + mcq.getOption2());
        holder.optionC.setText((isEng ? "C) " : "গ) ") + mcq.getOption3());
        holder.optionD.setText((isEng ? "D) " : "ঘ) ") + mcq.getOption4());

        String ansLabel = isEng ? "Ans: " : "উত্তর: ";
        String answer = mcq.getAnswer();
        // Answer letters A to D are shown as the same Bengali letters that prefix the options, and
        // any other answer value is shown unchanged. For example, "A" becomes ক while "AB" stays
        // "AB".
        if (!isEng) {
            if ("A".equals(answer)) {
                answer = "ক";
            } else if ("B".equals(answer)) {
                answer = "খ";
            } else if ("C".equals(answer)) {
                answer = "গ";
            } else if ("D".equals(answer)) {
                answer = "ঘ";
            }
        }
        holder.answer.setText(ansLabel + answer);

        holder.index.setText((isEng ? "Index: " : "অধ্যায়: ") + mcq.getIndex());
        holder.searchKey.setText((isEng ? "Search key: " : "অনুসন্ধান শব্দ: ") + mcq.getSearchKey());
        holder.standard.setText((isEng ? "Standard: " : "প্রশ্নের মান: ") + getStandardLabel(mcq.getStandard(), isEng));
        holder.reference.setText((isEng ? "Ref.: " : "সূত্র: ") + mcq.getReference());

        // A new listener is set on every bind, so a recycled holder opens the hints for the row it
        // now shows, in the language chosen at bind time.
        holder.answerHintsImage.setOnClickListener(v -> showHintsDialog(v, mcq, isEng));
    }

    /**
     * Maps the class code to a word, so "10" gives "Tenth" in English. Any unlisted code,
     * including null, gives an empty string, and the row then shows only its label.
     */
    private String getStandardLabel(String std, boolean isEng) {
        if ("8".equals(std)) return isEng ? "Eighth" : "অষ্টম";
        if ("10".equals(std)) return isEng ? "Tenth" : "দশম";
        if ("12".equals(std)) return isEng ? "Twelfth" : "দ্বাদশ";
        if ("UG".equals(std)) return isEng ? "Graduate" : "স্নাতক";
        return "";
    }

    private void showHintsDialog(View v, McqDisplayAttributes mcq, boolean isEng) {
        String baseImageUrl = "http://" + v.getContext().getString(R.string.ip) + v.getContext().getString(R.string.image_folder);
        Dialog dialog = new Dialog(v.getContext());
        dialog.setContentView(R.layout.answer_hints_image);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The dialog closes only through its back button, not by tapping outside it or pressing
        // Back.
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.animation;

        TextView tv = dialog.findViewById(R.id.tvDialogAnsHints);
        tv.setText((isEng ? "Answer Details: " : "উত্তর বিবরণ: ") + mcq.getAnswerHints());

        ImageView img = dialog.findViewById(R.id.imageDialog);
        String imageName = mcq.getImageName();
        // Without an image name, the ImageView is removed from the layout. Otherwise Glide shows
        // the logo while loading and a system error icon if the load fails.
        if (imageName != null && !imageName.isEmpty()) {
            img.setVisibility(View.VISIBLE);
            Glide.with(v.getContext())
                    .load(baseImageUrl + imageName)
                    .placeholder(R.drawable.logo)
                    .error(android.R.drawable.stat_notify_error)
                    .into(img);
        } else {
            img.setVisibility(View.GONE);
        }

        Button back = dialog.findViewById(R.id.bttnDialog);
        back.setOnClickListener(v1 -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public int getItemCount(){return resultSet.size();}
}
