/*
 * The helper an MSA service helper makes when it is created (it keeps nothing).
 */
package base;

public class Helper {
    public Helper() {
    }
}
