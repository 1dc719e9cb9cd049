/*
 * Keeps one selected key string and one parameter map for the whole process, with static accessors
 * callable from Java.
 */
package app.selvera.filter

object ConditionCache {



    private var selectedKey = ""

    private var selectedParams = hashMapOf<String, String>()

    @JvmStatic
    fun getSelectedKey(): String {
        return selectedKey
    }

    @JvmStatic
    fun getSelectedParams(): HashMap<String, String> {
        // Returns the live map, so changes made by callers change the cached state.
        return selectedParams
    }

    @JvmStatic
    fun setSelectedKey(key: String) {
        selectedKey = key
    }


}
