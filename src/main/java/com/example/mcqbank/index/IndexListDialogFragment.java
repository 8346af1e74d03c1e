/*
 * Dialog that lists the entries of one index table in a RecyclerView. It reads the base URL and
 * table name from its arguments in onCreate. onViewCreated builds the adapter and attaches
 * observers to the list and message LiveData, and only then starts the fetch, so the results reach
 * the screen through those observers. Tapping a row opens an edit dialog whose update callback
 * fetches the same table again, and the same list observer refreshes the adapter.
 */
package com.example.mcqbank.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mcqbank.databinding.DialogIndexListBinding;

import java.util.ArrayList;

/**
 * Lists the entries of one index table. A tapped entry opens EditIndexDialogFragment, and the
 * list reloads once the edit is saved.
 */
public class IndexListDialogFragment extends DialogFragment {
    private DialogIndexListBinding binding;
    private IndexViewModel indexViewModel;
    private IndexAdapter adapter;
    private String baseUrl, tableName;

    /**
     * Values go through the arguments Bundle so they survive fragment recreation.
     */
    public static IndexListDialogFragment newInstance(String baseUrl, String tableName) {
        IndexListDialogFragment fragment = new IndexListDialogFragment();
        Bundle args = new Bundle();
        args.putString("baseUrl", baseUrl);
        args.putString("tableName", tableName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without arguments, baseUrl and tableName stay null and are
        // passed to the fetch as they are.
        if (getArguments() != null) {
            baseUrl = getArguments().getString("baseUrl");
            tableName = getArguments().getString("tableName");
        }
        // The ViewModel is scoped to this fragment, so its list outlives configuration changes and
        // is not shared with other screens.
        indexViewModel = new ViewModelProvider(this).get(IndexViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIndexListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvDialogTitle.setText(tableName);

        // The adapter starts empty, and entries appear when the list observer fires.
        adapter = new IndexAdapter(new ArrayList<>(), item -> {
            EditIndexDialogFragment editDialog = EditIndexDialogFragment.newInstance(baseUrl, tableName,
                    item.getId(), item.getIndexNameBeng(), item.getIndexNameEng());
            // After an edit is saved, the listener fetches the list again, and the observer below
            // swaps in the new entries.
            editDialog.setOnUpdateListener(() -> indexViewModel.fetchIndexList(baseUrl, tableName));
            // Shown through the parent fragment manager, so the edit dialog is a sibling of this
            // dialog rather than its child.
            editDialog.show(getParentFragmentManager(), "EditIndexDialog");
        });
        binding.rvIndexList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvIndexList.setAdapter(adapter);

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so recreating the view does not add duplicates.
        indexViewModel.getIndexList().observe(getViewLifecycleOwner(), list -> adapter.setIndexList(list));
        indexViewModel.getMessage().observe(getViewLifecycleOwner(), msg -> {
            // Null or empty messages are skipped. Because LiveData keeps its last value, a
            // recreated view shows the last message again.
            if (msg != null && !msg.isEmpty()) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });

        binding.bttnClose.setOnClickListener(v -> dismiss());
        // Fetched only after the observers are attached, so the result is delivered to them. The
        // fetch runs again each time the view is created.
        indexViewModel.fetchIndexList(baseUrl, tableName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window can be missing, so both are checked before it is sized to full width
        // and content height.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
