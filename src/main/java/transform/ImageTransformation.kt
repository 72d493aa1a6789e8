package transform

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** The list images' transformation: the picture is scaled to fill its view and cropped to fit. */
class ImageTransformation : CenterCrop()
