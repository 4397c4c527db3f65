/*
 * Maps one Matrix to another; TransformChain composes these in sequence.
 */
package app.transform;

import geometry.Matrix;

public interface Transform {
	public Matrix apply(Matrix input);
}
