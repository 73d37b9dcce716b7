/*
 * Hosts two tabbed pages, battery details and storage details, in a ViewPager. onCreate builds a
 * FragAdapter with both fragments and their titles, attaches it, and then links the TabLayout to
 * the pager so the tab labels come from getPageTitle. Page order follows the order of the addFrag
 * calls.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prisazo.trueid.number.locator.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_system_info);
        ViewPager viewPager = findViewById(R.id.viewpager_system);
        // The adapter is attached only when the pager view exists.
        if (viewPager != null) {
            initViewPager(viewPager);
        }

        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Keeps fragments and titles in parallel lists. addFrag appends to both, so each index pairs a
     * page with its title.
     */
    static class FragAdapter extends FragmentStatePagerAdapter {
        private final List<String> mFragmentTitles = new ArrayList<>();
        private final List<Fragment> mFragments = new ArrayList<>();

        public FragAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFrag(Fragment fragment, String title) {
            this.mFragments.add(fragment);
            this.mFragmentTitles.add(title);
        }

        @Override
        public int getCount() {
            return this.mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is always within both lists, because addFrag is the only method that adds
            // to them and it adds to both.
            return this.mFragmentTitles.get(position);
        }
    }

    private void initViewPager(ViewPager viewPager) {
        // getItem returns the stored fragment instance each time the adapter asks for a page.
        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager());
        // Index 0 is the battery page and index 1 is the storage page; the strings become the tab
        // labels.
        fragAdapter.addFrag(new BatteryDetailsFrag(), "Battery Info");
        fragAdapter.addFrag(new StorageDetailsFrag(), "Storage Info");
        viewPager.setAdapter(fragAdapter);
    }
}
