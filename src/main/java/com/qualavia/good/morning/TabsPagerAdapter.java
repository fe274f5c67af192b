/*
 * Supplies the two pages of the tabbed pager. Position 0 is a LatestFragment titled "LAST
 * PICTURES" and position 1 is a FavoriteFragment titled "FAVORITES".
 */
package com.qualavia.good.morning;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {

		
		switch (index) {
		case 0:
			return new LatestFragment();
			
		case 1:
			return new FavoriteFragment();			
		}

		return null;
	}

	@Override
	public int getCount() {
		// This count must match the cases in getItem and getPageTitle. Any other index gets null
		// from both.
		return 2;
	}
	
	@Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
        case 0:
            return "LAST PICTURES";
        case 1:
            return "FAVORITES";
        }

        return null;
    }

}
