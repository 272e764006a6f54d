/*
 * Gives Gson the full generic type HashMap<String, Any> so JSON objects can be read into such
 * maps.
 */
package app.api

import java.util.HashMap

class HashMapTypeToken : com.google.gson.reflect.TypeToken<HashMap<String, Any>>(){
}
