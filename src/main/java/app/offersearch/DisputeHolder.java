/*
 * Holds one mutable ViewCallback reference in dataSource, null until it is assigned.
 */
package app.offersearch;

import main.ViewCallback;

public final class DisputeHolder {
	public ViewCallback dataSource;
}
