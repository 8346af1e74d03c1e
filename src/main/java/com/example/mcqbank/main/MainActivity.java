/*
 * Builds the main screen in two steps. It first stores the server base URL and the user from the
 * launching intent in the activity-scoped SharedViewModel. It then fills a ViewPager2 with one
 * fragment per tab and links the pager to the TabLayout. The view model is written before the
 * adapter is set, so the values are already present when the tab fragments are created.
 */
package com.example.mcqbank.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.mcqbank.R;
import com.example.mcqbank.dashboard.DashboardFragment;
import com.example.mcqbank.databinding.ActivityMainBinding;
import com.example.mcqbank.display.DisplayFragment;
import com.example.mcqbank.index.IndexFragment;
import com.example.mcqbank.insert.InsertFragment;
import com.example.mcqbank.update.UpdateFragment;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Hosts the five tabs for the user that LoginActivity signed in (extras userId, userType,
 * userName), whom it hands to the tabs through SharedViewModel.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * TAB_TITLES, TAB_ICONS and the switch in createFragment are all indexed by tab position. They
     * must stay in the same order, and the two arrays must have the same length.
     */
    private static final int[] TAB_TITLES = {R.string.tab_dashboard, R.string.tab_display, R.string.tab_index, R.string.tab_insert, R.string.tab_update};
    private static final int[] TAB_ICONS = {R.drawable.dashboard, R.drawable.show_list, R.drawable.index, R.drawable.form_entry, R.drawable.update};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedViewModel sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        sharedViewModel.setUser("http://" + getString(R.string.ip) + getString(R.string.php_folder),
                getIntent().getStringExtra("userId"), getIntent().getStringExtra("userType"),
                getIntent().getStringExtra("userName"));

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position outside 1 to 4, including 0, falls through to the dashboard.
                switch (position) {
                    case 1: return new DisplayFragment();
                    case 2: return new IndexFragment();
                    case 3: return new InsertFragment();
                    case 4: return new UpdateFragment();
                    default: return new DashboardFragment();
                }
            }

            @Override
            public int getItemCount() {
                // The tab count comes from the titles array. Adding a tab therefore needs a title,
                // an icon and a case in the switch.
                return TAB_TITLES.length;
            }
        });
        // attach() needs the adapter to be set first. The lambda labels each tab from the two
        // parallel arrays.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(TAB_TITLES[position]);
            tab.setIcon(TAB_ICONS[position]);
        }).attach();
    }
}
