/*
 * Builds 3x3 projective matrices from four-point quadrilaterals. computeMapping yields the matrix
 * that carries the corners (0,0), (1,0), (1,1), (0,1) of the unit square onto four given points.
 * multiply chains two such mappings, so the first quadrilateral is carried through the square onto
 * the second. Instances are immutable, and every value goes through the constructor's column-wise
 * argument order.
 */
package imaging;

import app.upload.WindowUtils;

/**
 * This class implements a 3x3 matrix.
 * 
 */
public final class Matrix3x3 {

    // Variable declarations.
    public final float m00, m01, m02, m10, m11, m12, m20, m21, m22;

    /**
     * Creates an instance of <code>Matrix3x3</code> and initializes the matrix
     * to those specified by the arguments.
     */
    public Matrix3x3(float m00, float m10, float m20,
    		   float m01, float m11, float m21,
    		   float m02, float m12, float m22) {
        // The arguments arrive column by column: the first three fill m00, m10, m20, the next
        // three m01, m11, m21, and the last three m02, m12, m22, so a point (u, v) gives x = m00*u
        // + m10*v + m20.
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
    }
    
    /** 
     * Returns the mapping of the second four points multiplied by the adjoint
     * of the mapping of the first four points.
     */
    public static Matrix3x3 multiply(float x0, float y0,
                                     float x1, float y1,
                                     float x2, float y2,
                                     float x3, float y3,
                                     float x0Prime, float y0Prime,
                                     float x1Prime, float y1Prime,
                                     float x2Prime, float y2Prime,
                                     float x3Prime, float y3Prime) {
      Matrix3x3 transform1 = computeMapping(x0, y0, x1, y1, x2, y2, x3, y3);
      // adjoint of transform1
      float q00 = transform1.m11 * transform1.m22 - transform1.m12 * transform1.m21;
      // The q values form the adjoint of transform1, which is its inverse times its determinant.
      // The division by the determinant is skipped because a uniform scale does not change a
      // projective mapping.
      float q10 = transform1.m12 * transform1.m20 - transform1.m10 * transform1.m22;
      float q20 = transform1.m10 * transform1.m21 - transform1.m11 * transform1.m20;
      float q01 = transform1.m02 * transform1.m21 - transform1.m01 * transform1.m22;
      float q11 = transform1.m00 * transform1.m22 - transform1.m02 * transform1.m20;
      float q21 = transform1.m01 * transform1.m20 - transform1.m00 * transform1.m21;
      float q02 = transform1.m01 * transform1.m12 - transform1.m02 * transform1.m11;
      float q12 = transform1.m02 * transform1.m10 - transform1.m00 * transform1.m12;
      float q22 = transform1.m00 * transform1.m11 - transform1.m01 * transform1.m10;
      // transform2 carries the unit square onto the primed points, and it must be applied after
      // the adjoint has taken the unprimed points back to the square.
      Matrix3x3 transform2 = computeMapping(x0Prime,y0Prime,x1Prime,y1Prime,
                                            x2Prime,y2Prime,x3Prime,y3Prime);
      // Each argument is a row of transform2 times a column of the adjoint, so the result is
      // transform2 times adj(transform1), given in the constructor's column order.
      return new Matrix3x3(transform2.m00 * q00 + transform2.m10 * q01 + transform2.m20 * q02,
                           transform2.m00 * q10 + transform2.m10 * q11 + transform2.m20 * q12,
                           transform2.m00 * q20 + transform2.m10 * q21 + transform2.m20 * q22,
                           transform2.m01 * q00 + transform2.m11 * q01 + transform2.m21 * q02,
                           transform2.m01 * q10 + transform2.m11 * q11 + transform2.m21 * q12,
                           transform2.m01 * q20 + transform2.m11 * q21 + transform2.m21 * q22,
                           transform2.m02 * q00 + transform2.m12 * q01 + transform2.m22 * q02,
                           transform2.m02 * q10 + transform2.m12 * q11 + transform2.m22 * q12,
                           transform2.m02 * q20 + transform2.m12 * q21 + transform2.m22 * q22);
    }

    /**
     * Computes the mapping matrix for the four given points.
     */
    public static Matrix3x3 computeMapping(float x0, float y0,
    								        float x1, float y1,
    								        float x2, float y2,
    								        float x3, float y3) {
      float dx1, dx2, dy1, dy2, xy, yx, a13, a23;
      
      // xy and yx are zero exactly when x3 = x0 - x1 + x2 and y3 = y0 - y1 + y2, which means the
      // four points form a parallelogram.
      xy = x0 - x1 + x2 - x3;
      yx = y0 - y1 + y2 - y3;
    
      if ((xy == 0.0F) && (yx == 0.0F)) {
        // Affine case with bottom row 0, 0, 1. For example, the points (0,0), (2,0), (2,2), (0,2)
        // give m00 = 2, m11 = 2 and zero offsets, a plain scale by 2.
        return new Matrix3x3(x1 - x0, x2 - x1, x0,
                     y1 - y0, y2 - y1, y0,
                     0.0F, 0.0F, 1.0F);
      }

      dx1 = x1 - x2;
      dx2 = x3 - x2;
      dy1 = y1 - y2;    
      dy2 = y3 - y2;
      // det is built from the edges leaving the third point, and it is passed to
      // WindowUtils.divideDifference for both perspective terms.
      float det = dx1 * dy2 - dx2 * dy1;
      a13 = WindowUtils.divideDifference(dx2, yx, dy2 * xy, det);
      a23 = WindowUtils.divideDifference(xy, dy1, dx1 * yx, det);
      
      // a13 and a23 fill m02 and m12, the bottom row that makes the mapping projective, and they
      // also scale the first two columns.
      return new Matrix3x3(a13 * x1 + (x1 - x0), a23 * x3 + (x3 - x0), x0,
                   a13 * y1 + (y1 - y0), a23 * y3 + (y3 - y0), y0,
                   a13, a23, 1.0F);      
    }
}
