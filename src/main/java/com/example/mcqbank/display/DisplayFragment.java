/*
 * Lets the user pick a subject, a language and a display mode, then asks DisplayViewModel to fetch
 * matching MCQs and shows them in a RecyclerView. Base URL, user ID and user type arrive through
 * observers on the activity-scoped SharedViewModel and are cached in fields. The fragment-scoped
 * DisplayViewModel publishes the list, a visibility flag and errors, which observers push into the
 * adapter, the card and toasts. The adapter is set up before the observers because the list
 * observer writes straight into adapterMcq.
 */
package com.example.mcqbank.display;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mcqbank.R;
import com.example.mcqbank.databinding.FragmentDisplayBinding;
import com.example.mcqbank.main.SharedViewModel;

import java.util.ArrayList;

public class DisplayFragment extends Fragment {
    private FragmentDisplayBinding binding;
    private DisplayViewModel displayViewModel;
    private SharedViewModel sharedViewModel;
    private RvAdapterMcqDisplay adapterMcq;

    /**
     * Starts as Bengali to match the default subject labels. It feeds the adapter, the subject
     * spinner and getSelectedTableName.
     */
    private String language = "Bengali";
    /**
     * These three stay null until SharedViewModel emits non-null values.
     */
    private String baseUrl;
    private String currentUserId;
    private String currentUserType;

    /**
     * Indexed by subject spinner position, so its ten entries must stay aligned with both label
     * arrays in updateSubjectSpinner. Index 0 is the prompt and maps to no table. SPECIAL marks
     * position 1, whose table name is the language name itself rather than a suffixed key.
     */
    private final String[] SUBJECT_KEYS = {
            "", "SPECIAL", "History", "Geography", "PolScience", "Math", "Science", "Computer", "GK", "CA"
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity so values set elsewhere are visible here; the DisplayViewModel
        // below is scoped to this fragment.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        displayViewModel = new ViewModelProvider(this).get(DisplayViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDisplayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView();
        initObservers();
        initSpinners();
        initListeners();
    }

    private void initRecyclerView() {
        // Initialize adapter once with empty list
        adapterMcq = new RvAdapterMcqDisplay(new ArrayList<>(), language);
        binding.rvMcqList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMcqList.setAdapter(adapterMcq);

        // Allow RecyclerView to resize dynamically
        binding.rvMcqList.setHasFixedSize(false);
        binding.rvMcqList.setNestedScrollingEnabled(true);
    }

    private void initObservers() {
        sharedViewModel.getBaseUrl().observe(getViewLifecycleOwner(), url -> {
            if (url != null) baseUrl = url;
        });
        sharedViewModel.getUserId().observe(getViewLifecycleOwner(), id -> {
            if (id != null) currentUserId = id;
        });
        sharedViewModel.getUserType().observe(getViewLifecycleOwner(), type -> {
            if (type != null) currentUserType = type;
        });

        // Update adapter data instead of recreating it
        displayViewModel.getMcqList().observe(getViewLifecycleOwner(), mcqList -> {
            // The adapter receives its own list together with the current language, so it does not
            // share the ViewModel's list object.
            if (mcqList != null) {
                // Pass a copy of the list to the adapter
                adapterMcq.updateData(new ArrayList<>(mcqList), language);
            }
        });

        displayViewModel.getIsDataVisible().observe(getViewLifecycleOwner(), isVisible -> {
            // The flag starts false in the ViewModel, so the card stays hidden until a fetch
            // returns a list, and it is hidden again on an access-denied reply.
            binding.cardViewMcqList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });

        displayViewModel.getErrorMessage().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initSpinners() {
        updateSubjectSpinner();

        String[] displayOptions = {
                "Last record", "Last 10 records", "All records", "Display by ID", "Display by search key"
        };
        ArrayAdapter<CharSequence> optionsAdapter = new ArrayAdapter<>(
                requireActivity(), R.layout.spinner_selected_item, displayOptions);
        optionsAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerShowOptions.setAdapter(optionsAdapter);
    }

    private void initListeners() {
        binding.radioShowLanguage.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            // Any button text other than Eng. counts as Bengali.
            language = rb.getText().toString().equals("Eng.") ? "English" : "Bengali";

            // Update language in adapter
            adapterMcq.updateLanguage(language);
            // Rebuilding the subject spinner replaces its adapter, so the labels switch language
            // and the selection starts over.
            updateSubjectSpinner();
        });

        binding.spinnerShowOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow displayOptions: 3 shows the input as a numeric ID field, 4
                // shows it as a free-text search field, and every other option hides it.
                switch (position) {
                    case 3:
                        binding.mcqId.setVisibility(View.VISIBLE);
                        binding.mcqId.setHint("Enter Id");
                        binding.etShowMCQId.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 4:
                        binding.mcqId.setVisibility(View.VISIBLE);
                        binding.mcqId.setHint("Enter search key");
                        binding.etShowMCQId.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    default:
                        binding.mcqId.setVisibility(View.GONE);
                        break;
                }
                // The input is cleared on every selection, so a value typed for one mode is not
                // sent with another.
                binding.etShowMCQId.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        binding.bttnMCQShow.setOnClickListener(v -> handleSearch());
    }

    private void updateSubjectSpinner() {
        String[] subjects;
        // Both arrays hold ten entries in the same order, so a position picks the same
        // SUBJECT_KEYS entry whichever language is shown.
        if (language.equals("English")) {
            subjects = new String[]{"Select a subject", "English", "History", "Geography", "Political Science", "Math", "Science", "Computer", "General Knowledge", "Current affairs"};
        } else {
            subjects = new String[]{"\u09ac\u09bf\u09b7\u09df \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
                    "\u09ac\u09be\u0982\u09b2\u09be", "\u0987\u09a4\u09bf\u09b9\u09be\u09b8",
                    "\u09ad\u09c2\u0997\u09cb\u09b2",
                    "\u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09a8",
                    "\u0997\u09a3\u09bf\u09a4", "\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09a8",
                    "\u0995\u09ae\u09cd\u09aa\u09bf\u0989\u099f\u09be\u09b0",
                    "\u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u099c\u09cd\u099e\u09be\u09a8",
                    "\u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0998\u099f\u09a8\u09be\u09ac\u09b2\u09c0"};
        }
        ArrayAdapter<CharSequence> subAdapter = new ArrayAdapter<>(
                requireActivity(), R.layout.spinner_selected_item, subjects);
        subAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerShowMCQSubject.setAdapter(subAdapter);
    }

    private void handleSearch() {
        String tableName = getSelectedTableName();
        // An empty name means the prompt row or an out-of-range position is selected, so no
        // request is made.
        if (tableName.isEmpty()) {
            Toast.makeText(getContext(), "Please select a subject", Toast.LENGTH_SHORT).show();
            return;
        }

        String displayBy = "last";
        String qid = "";
        String searchKey = "";
        // The options spinner position chooses displayBy. Only positions 3 and 4 read the text
        // field, into qid or searchKey respectively, while the other of the two stays empty.
        int showOption = binding.spinnerShowOptions.getSelectedItemPosition();

        switch (showOption) {
            case 0: // Last one
                displayBy = "last";
                break;
            case 1: // Last 10
                displayBy = "last10";
                break;
            case 2: // All
                displayBy = "all";
                break;
            case 3: // By ID
                displayBy = "id";
                qid = binding.etShowMCQId.getText().toString().trim();
                break;
            case 4: // By key
                displayBy = "key";
                searchKey = binding.etShowMCQId.getText().toString().trim();
                break;
        }

        // Without a base URL nothing is sent and no message is shown; userId and userType are
        // passed on even if they are still null.
        if (baseUrl != null) {
            // The ViewModel publishes the result to the adapter observer
            displayViewModel.fetchMcqList(baseUrl, currentUserId, currentUserType, tableName, displayBy, qid, searchKey);
        }
    }

    private String getSelectedTableName() {
        int pos = binding.spinnerShowMCQSubject.getSelectedItemPosition();
        // Example: position 2 with English yields History_eng, position 2 with Bengali yields
        // History_ben, position 1 yields English or Bengali, and position 0 yields an empty
        // string.
        if (pos <= 0 || pos >= SUBJECT_KEYS.length) return "";

        String subject = SUBJECT_KEYS[pos];
        if (subject.equals("SPECIAL")) {
            return language.equals("English") ? "English" : "Bengali";
        }
        return subject + (language.equals("English") ? "_eng" : "_ben");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy. The observers are tied to
        // the view lifecycle owner, so they are removed along with the view and do not touch
        // binding afterwards.
        binding = null;
    }
}
