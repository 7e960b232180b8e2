package app.opengl

/**
 * Values match the OpenGL ES enums of the same names. Enum-typed ones are UInt, while parameter
 * values stay Int or Float.
 */
private val ONE = 1
private val ZERO = 0
private val SHADER_STORAGE_BUFFER = 37074.toUInt()
private val VIEWPORT = 0x0BA2
private val UNSIGNED_BYTE = 5121.toUInt()
private val FLOAT = 5126.toUInt()
private val RGBA = 6408.toUInt()
private val TRIANGLES = 4.toUInt()
private val TRIANGLE_FAN = 6.toUInt()
private val TRIANGLE_STRIP = 5.toUInt()
private val TEXTURE0 = 33984.toUInt()
private val TEXTURE_OBJECT = 36197.toUInt()
private val TEXTURE_MIN_FILTER = 10241.toUInt()
private val TEXTURE_MAG_FILTER = 10240.toUInt()
private val TEXTURE_WRAP_S = 10242.toUInt()
private val TEXTURE_WRAP_T = 10243.toUInt()
private val CLAMP_TO_EDGE = 33071
/**
 * Float, so the filters can be passed to a float texture-parameter call.
 */
private val NEAREST = 9728f
private val LINEAR = 9729f
private val FRAMEBUFFER = 36160.toUInt()
private val FRAMEBUFFER_COMPLETE = 36053.toUInt()
private val COLOR_ATTACHMENT0 = 36064.toUInt()
private val COMPILE_STATUS = 35713.toUInt()
private val LINK_STATUS = 35714.toUInt()
private val VERTEX_SHADER = 35633.toUInt()
private val FRAGMENT_SHADER = 35632.toUInt()

/**
 * Only this subset is public. The other constants are visible in this file only.
 */
public val fragmentShader: UInt
    get() = FRAGMENT_SHADER
public val vertexShader: UInt
    get() = VERTEX_SHADER
public val compileStatus: UInt
    get() = COMPILE_STATUS
public val linkStatus: UInt
    get() = LINK_STATUS
public val nearestFilter: Float
    get() = NEAREST
public val linearFilter: Float
    get() = LINEAR
public val clampToEdge: Int
    get() = CLAMP_TO_EDGE
public val textureObject: UInt
    get() = TEXTURE_OBJECT
public val textureMagFilter: UInt
    get() = TEXTURE_MAG_FILTER
public val textureMinFilter: UInt
    get() = TEXTURE_MIN_FILTER
public val textureWrapT: UInt
    get() = TEXTURE_WRAP_T
public val textureWrapS: UInt
    get() = TEXTURE_WRAP_S
public val texture0: UInt
    get() = TEXTURE0
public val triangleStrip: UInt
    get() = TRIANGLE_STRIP
public val floatType: UInt
    get() = FLOAT
public val zero: Int
    get() = ZERO
public val one: Int
    get() = ONE
