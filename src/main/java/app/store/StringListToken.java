/*
 * Gson TypeToken with no members that captures ArrayList<String> for generic deserialization.
 */
package app.store;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListToken extends TypeToken<ArrayList<String>> {
}
