/*
 * Adds thirteen long fields, 104 bytes, to BoundedArray's layout; nothing here reads or writes
 * them.
 */
package unnamed;

/**
 * 仅添加填充字段的基类
 */
abstract class PaddedBase<E> extends BoundedArray<E> {
    long padding1;
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;
    long padding8;
    long padding9;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
}
