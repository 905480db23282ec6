package elronor.bleach_kd.render.entity;

/**
 * Marks renderers of spirit-world things (such as the Senkaimon) rather than of living bodies.
 */
public interface ISpiritRender {
}
