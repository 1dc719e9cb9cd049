/*
 * Callback that receives the finished password string from the password input view.
 */
package app.pay;

public interface OnFinishInputListener {
	
	void onInputFinished(String password);

}
