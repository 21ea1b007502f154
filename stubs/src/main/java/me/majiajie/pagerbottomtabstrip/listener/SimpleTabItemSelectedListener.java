// Stand-in for the bottom-tab-bar library's SimpleTabItemSelectedListener (me.majiajie.pagerbottomtabstrip),
// which no registry here serves.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {

    /** The item at index was selected; old is the index selected before. */
    void onSelected(int index, int old);
}
