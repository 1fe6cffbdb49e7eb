/* Stand-in for ToygerFaceAttr (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): a detected face's attributes as the face module keeps them. */
package com.dtf.toyger.base.face;

import com.dtf.toyger.base.algorithm.TGFaceAttr;

public class ToygerFaceAttr extends TGFaceAttr {
}
