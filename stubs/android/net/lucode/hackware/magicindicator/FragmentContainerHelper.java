// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator, not served
// here): selects a tab on a MagicIndicator that has no ViewPager behind it.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private final MagicIndicator mMagicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex) {
        // The tab changes at once, with no animation, unlike the library.
        mMagicIndicator.onPageSelected(selectedIndex);
        mMagicIndicator.onPageScrolled(selectedIndex, 0f, 0);
    }
}
