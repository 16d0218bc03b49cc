// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator, not served here):
// where one tab and its text lie, in the navigator's content coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Only horizontal bounds are kept, unlike the library, which also has top and bottom.
 */
public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;
}
