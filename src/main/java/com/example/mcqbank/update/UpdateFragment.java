/*
 * Lets the user pick a subject and language, look up a question either by ID or as the table's
 * last record, step to neighbouring IDs, and open EditActivity for the shown question. Selections
 * that must outlive the view (language, display mode, table, subject, qid) live in UpdateViewModel
 * fields, while base URL, user ID and user type come from the activity-scoped SharedViewModel. The
 * search button calls fetchLastId, and the lastId observer then settles the qid and calls
 * fetchMcqList, whose result fills the RecyclerView. When EditActivity returns RESULT_OK with
 * result_key "1", the same question is fetched again.
 */
package com.example.mcqbank.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mcqbank.R;
import com.example.mcqbank.databinding.FragmentUpdateBinding;
import com.example.mcqbank.display.RvAdapterMcqDisplay;
import com.example.mcqbank.main.SharedViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class UpdateFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentUpdateBinding binding;
    private SharedViewModel sharedViewModel;
    private UpdateViewModel updateViewModel;
    private RvAdapterMcqDisplay adapter;
    /**
     * These stay empty until the SharedViewModel observers deliver values, so a fetch made before
     * then sends empty strings.
     */
    private String currentUserId = "", currentUserType = "", baseUrl = "";

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Array position is what getSelectedTableName maps to a table, so both arrays keep the same
     * order and length (ten entries), with position 0 as the prompt.
     */
    private static final String[] SUBJECTS_ENG = {"Select a subject", "English", "History", "Geography", "Political Science", "Math", "Science", "Computer", "General Knowledge", "Current affairs"};
    private static final String[] SUBJECTS_BEN = {"\u09ac\u09bf\u09b7\u09df \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", "বাংলা", "ইতিহাস", "ভূগোল", "রাষ্ট্র বিজ্ঞান", "গণিত", "বিজ্ঞান", "কম্পিউটার", "সাধারণ জ্ঞান", "সাম্প্রতিক ঘটনাবলী"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity scope shares these values with other fragments, while the UpdateViewModel
        // is scoped to this fragment alone.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        updateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);

        // Initialize Launcher
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Objects.equals lets a missing extra fail the check instead of throwing.
                        if (data != null && Objects.equals(data.getStringExtra("result_key"), "1")) {
                            // Reload the list after the edit screen reports a change
                            updateViewModel.fetchMcqList(baseUrl, currentUserId, currentUserType, updateViewModel.tableName, updateViewModel.qid);
                        }
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the observers that call it. UI state is restored before
        // the listeners are attached, so the restored radio selections do not fire them.
        setupRecyclerView();
        setupObservers();
        setupUI();
        setupListeners();
    }

    private void setupRecyclerView() {
        adapter = new RvAdapterMcqDisplay(new ArrayList<>(), updateViewModel.language);
        binding.rvMcqUpdate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMcqUpdate.setAdapter(adapter);
    }

    private void setupObservers() {
        // Null values are ignored, so the last known value is kept.
        sharedViewModel.getBaseUrl().observe(getViewLifecycleOwner(), url -> {if (url != null) baseUrl = url;});
        sharedViewModel.getUserId().observe(getViewLifecycleOwner(), userId ->  {if (userId != null) currentUserId = userId;});
        sharedViewModel.getUserType().observe(getViewLifecycleOwner(), userType -> {if (userType != null) currentUserType = userType;});

        updateViewModel.getMcqList().observe(getViewLifecycleOwner(), list -> {
            if (list != null) adapter.updateData(list, updateViewModel.language);
        });

        updateViewModel.getIsDataVisible().observe(getViewLifecycleOwner(), visible -> {
            // Boolean.TRUE.equals treats a null value as hidden.
            boolean isVisible = Boolean.TRUE.equals(visible);
            binding.rvMcqUpdate.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            binding.bttnUpdateMcq.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });

        // LiveData replays its latest value to a new observer, so this also runs again after the
        // view is recreated. In "last" mode a lastId of 57 makes the qid "57"; in "id" mode the
        // qid the user typed is kept.
        updateViewModel.getLastIdValue().observe(getViewLifecycleOwner(), idValue -> {
            if (idValue == null) return;
            updateViewModel.currentId = idValue;
            if ("last".equals(updateViewModel.displayBy)) {
                updateViewModel.qid = String.valueOf(updateViewModel.currentId);
                binding.tilUpdateMCQId.setVisibility(View.VISIBLE);
                binding.etUpdateMCQId.setText(updateViewModel.qid);
            }
            updateViewModel.fetchMcqList(baseUrl, currentUserId, currentUserType, updateViewModel.tableName, updateViewModel.qid);
        });

        updateViewModel.getErrorMessage().observe(getViewLifecycleOwner(), error -> {if (error != null) Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();});
    }

    /**
     * Restores the controls from the ViewModel fields so a recreated view matches the earlier
     * selections.
     */
    private void setupUI() {
        updateSpinnerAdapter(updateViewModel.language);
        if(updateViewModel.language.equals("English")) binding.radioUpdateEnglish.setChecked(true);
        else binding.radioUpdateBengali.setChecked(true);

        if(updateViewModel.displayBy.equals("last")) {
            binding.radioUpdateLastRecord.setChecked(true);
            binding.tilUpdateMCQId.setVisibility(View.GONE);
        }
        else {
            binding.radioUpdateId.setChecked(true);
            binding.tilUpdateMCQId.setVisibility(View.VISIBLE);
            binding.etUpdateMCQId.setText(updateViewModel.qid);
        }
    }

    private void setupListeners() {
        // The language becomes the button's own text, and other code compares it with "English",
        // so the English button's text must be exactly that.
        binding.radioSelectLanguageUpdate.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            if(rb != null) {
                updateViewModel.language = rb.getText().toString();
                updateSpinnerAdapter(updateViewModel.language);
                adapter.updateLanguage(updateViewModel.language);
            }
        });

        binding.radioUpdateOption.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioUpdateLastRecord) {
                binding.tilUpdateMCQId.setVisibility(View.GONE);
                updateViewModel.displayBy = "last";
            } else if (checkedId == R.id.radioUpdateId) {
                binding.tilUpdateMCQId.setVisibility(View.VISIBLE);
                updateViewModel.displayBy = "id";
            }
        });

        binding.bttnMCQSearch.setOnClickListener(v -> {
            // getSelectedTableName also stores subjectName, which is later passed to EditActivity.
            updateViewModel.tableName = getSelectedTableName();
            if (updateViewModel.tableName.isEmpty()) {
                Toast.makeText(getContext(), "Please select a subject", Toast.LENGTH_SHORT).show();
                return;
            }
            if ("id".equals(updateViewModel.displayBy)) {
                String qidInput = Objects.requireNonNull(binding.etUpdateMCQId.getText()).toString().trim();
                if (qidInput.isEmpty()) { binding.etUpdateMCQId.setError("Enter Question ID"); return; }
                updateViewModel.qid = qidInput;
            }
            // Both modes fetch the last ID first, because its observer starts the list fetch and
            // Next uses it as the upper bound.
            updateViewModel.fetchLastId(baseUrl, updateViewModel.tableName);
        });

        binding.bttnUpdatePrevious.setOnClickListener(v -> handleNavigation(-1));
        binding.bttnUpdateNext.setOnClickListener(v -> handleNavigation(1));

        binding.bttnUpdateMcq.setOnClickListener(v -> {
            // The extras carry the current table and qid, so they describe the last question
            // searched for or navigated to.
            Intent editMCQ = new Intent(getContext(), EditActivity.class);
            editMCQ.putExtra("userId", currentUserId);
            editMCQ.putExtra("language", updateViewModel.language);
            editMCQ.putExtra("subject", updateViewModel.subjectName);
            editMCQ.putExtra("table", updateViewModel.tableName);
            editMCQ.putExtra("qid", updateViewModel.qid);
            activityResultLauncher.launch(editMCQ);
        });
    }

    /**
     * Navigation always switches to ID mode, because the next fetch uses a specific qid. An
     * unparseable qid counts as 0.
     */
    private void handleNavigation(int direction) {
        binding.radioUpdateId.setChecked(true);
        binding.tilUpdateMCQId.setVisibility(View.VISIBLE);
        updateViewModel.displayBy = "id";

        int qidInt = 0;
        try { qidInt = Integer.parseInt(updateViewModel.qid); } catch (NumberFormatException ignored) {}

        if (direction > 0) { // Next
            Integer lastIdValue = updateViewModel.getLastIdValue().getValue();
            // Next is blocked until a search has set lastId. For example, qid "5" with lastId 7
            // moves to 6, while qid "7" stops here.
            if (lastIdValue == null || qidInt >= lastIdValue) {
                Toast.makeText(getContext(), "Record reached at last", Toast.LENGTH_SHORT).show();
                return;
            }
            qidInt++;
        } else { // Previous
            // Previous stops at 1, so qid "1" or an unparseable qid shows the beginning message.
            if (qidInt <= 1) {
                Toast.makeText(getContext(), "Record reached at beginning", Toast.LENGTH_SHORT).show();
                return;
            }
            qidInt--;
        }
        updateViewModel.qid = Integer.toString(qidInt);
        binding.etUpdateMCQId.setText(updateViewModel.qid);
        updateViewModel.fetchMcqList(baseUrl, currentUserId, currentUserType, updateViewModel.tableName, updateViewModel.qid);
    }

    private void updateSpinnerAdapter(String lang) {
        // Only exactly "English" picks the English subject names.
        String[] subjects = lang.equals("English") ? SUBJECTS_ENG : SUBJECTS_BEN;
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_selected_item, subjects);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerSelectSubject.setAdapter(adapter);
    }

    /**
     * Maps the spinner position to a table name. For example, English at position 2 gives
     * "History_eng", Bengali at position 2 gives "History_ben", and position 1 gives "English" or
     * "Bengali" with no suffix. Position 0 returns "" and leaves subjectName unchanged.
     */
    private String getSelectedTableName() {
        String tableNameSuffix = updateViewModel.language.equals("English") ? "_eng" : "_ben";
        String subject;
        switch (binding.spinnerSelectSubject.getSelectedItemPosition()) {
            case 1: subject = updateViewModel.language.equals("English") ? "English" : "Bengali"; break;
            case 2: subject = "History"; break;
            case 3: subject = "Geography"; break;
            case 4: subject = "PolScience"; break;
            case 5: subject = "Math"; break;
            case 6: subject = "Science"; break;
            case 7: subject = "Computer"; break;
            case 8: subject = "GK"; break;
            case 9: subject = "CA"; break;
            default: return "";
        }
        updateViewModel.subjectName = subject;
        return subject.equals("Bengali") || subject.equals("English") ? subject : subject + tableNameSuffix;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is released here while the fragment lives on, so the binding must not be used
        // after this point.
        binding = null;
    }
}
