package transform

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** The transformation ImageLoader applies: the image scaled and centre-cropped to fill its view. */
class ImageTransformation : CenterCrop()
