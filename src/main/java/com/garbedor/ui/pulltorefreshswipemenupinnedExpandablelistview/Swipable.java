package com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview;

/**
 * This interface can be added to any type of view in which swipes should be enabled.
 */
public interface Swipable{

}
