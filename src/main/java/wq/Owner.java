/*
 * What owns a slot table (its slots refer back to the table, the table keeps its owner).
 */
package wq;

public interface Owner {
}
