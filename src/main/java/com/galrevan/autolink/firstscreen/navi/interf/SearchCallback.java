/*
 * Reports actions from the search box: text edits, searches, going back, exiting and deleting.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

public interface SearchCallback {
	void isClickEditTextCallback();

	void back();

	void exitAll();

	void textChange(String s);

	void autoSearch(String str);

	void search(String str);

	void deleteAll();
}
