/*
 * Parses one subcategory from a JSON object whose first key becomes its key and whose value maps
 * "0", "1", ... to item strings.
 */
package util;

import java.util.ArrayList;

import org.json.JSONObject;
import org.json.JSONException;

public final class Subcategory {

	public String key;
	public ArrayList<String> items;
	final CategoryRepository owner;

	public Subcategory(CategoryRepository categoryrepository, JSONObject json) {
		owner = categoryrepository;
		key = null;
		try {
			if (json.keys().hasNext()) {
				items = new ArrayList<String>();
				// The placeholder sits at index 0, so real items start at index 1; a missing index
				// yields null and is skipped.
				items.add("请选择");
				key = (String) json.keys().next();
				JSONObject jt = (JSONObject) json.get(key);
				for (int i = 0; i < jt.length(); i++) {
					String t = jt.optString(Integer.toString(i), null);
					if (t != null) {
						items.add(t);
					}
				}
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
