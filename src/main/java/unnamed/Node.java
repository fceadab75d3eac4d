/*
 * A singly linked node holding a string key, an object value and the next node.
 */
package unnamed;

public class Node {
	public Object value;
	public String key;
	public Node next;

	public Node(Token tk) {
	}
}
