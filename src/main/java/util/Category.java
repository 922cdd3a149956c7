/*
 * Builds one category from a JSON object whose first key is the category name and whose value maps
 * "0", "1", ... to subcategory objects, kept both by key and in read order.
 */
package util;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;
import org.json.JSONException;

public final class Category {

	public String name;

	public Hashtable<String, Subcategory> subcategories;
	public ArrayList<String> keys;
	final CategoryRepository owner;

	public Category(CategoryRepository categoryrepository, JSONObject json) {
		owner = categoryrepository;
		name = null;
		try {
			// An empty object leaves name, subcategories and keys null; CategoryRepository drops
			// categories with a null name.
			if (json.keys().hasNext()) {
				this.subcategories = new Hashtable<String, Subcategory>();
				this.keys = new ArrayList<String>();
				name = (String) json.keys().next();
				JSONObject subs = (JSONObject) json.get(this.name);
				// Indexes run from 0 to length minus one: for {"0":…,"2":…} index "1" throws and
				// is skipped, and "2" is never read.
				for (int i = 0; i < subs.length(); i++) {
					try {
						JSONObject sub = subs.getJSONObject(Integer.toString(i));
						Subcategory b = new Subcategory(categoryrepository, sub);
						if (b.key != null) {
							keys.add(b.key);
							subcategories.put(b.key, b);
						}
					} catch (JSONException ex) {
						ex.printStackTrace();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
