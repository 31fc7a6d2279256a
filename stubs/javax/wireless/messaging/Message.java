/*
 * Stand-in for JSR 120 (Wireless Messaging API), which no registry serves: only the members the
 * game calls. See Billing for the send, which answers unpaid.
 */
package javax.wireless.messaging;

public interface Message {

	void setAddress(String address);
}
