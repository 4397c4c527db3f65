/*
 * Ignores its input: apply always returns the same width-by-height matrix built in the
 * constructor.
 */
package app.transform;

import geometry.Matrix;

public class FixedTransform implements Transform {

	public final Matrix m;
	
	public FixedTransform(int width, int height) {
		m = new Matrix(width, height);
	}
	
	@Override
	public Matrix apply(Matrix input) {
		return m;
	}

}
