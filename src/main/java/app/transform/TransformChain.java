/*
 * apply passes the input through each added transform in insertion order, each receiving the
 * previous result. With no transforms added, it returns the input unchanged.
 */
package app.transform;

import java.util.ArrayList;
import java.util.List;

import geometry.Matrix;

public class TransformChain implements Transform {
	
	public final List<Transform> transforms = new ArrayList<>();
	
	@Override
	public Matrix apply(Matrix input) {
		Matrix current = input;
		for(Transform transform : transforms) {
			current = transform.apply(current);
		}
		return current;
	}
	
	public void addTransform(Transform transform) {
		transforms.add(transform);
	}

}
