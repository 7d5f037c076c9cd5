package com.fentario.touhou_shrine_maiden.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * 自定义的方块状态（blockstate）与方块模型提供者。
 * <p>
 * 通常用于生成方块的 blockstates JSON、模型 JSON 以及其专属纹理引用。
 * 当前是空实现（无任何注册逻辑）。
 * <p>
 * 说明：
 *  - 继承自 BlockStateProvider，内部可使用其提供的便捷方法，如：
 *      simpleBlock（简单方块）、axisBlock（轴向方块）、horizontalBlock（水平方块）等，
 *      以及 models() 下的父模型、纹理绑定等 API 来声明方块外观。
 *  - 第二个参数为 modid（模组ID），用于推导资源命名空间。
 *  - 一般由 GatherDataEvent 触发生成。
 */
public class ModBlockStatesProvider extends BlockStateProvider {

    /**
     * 构造函数。
     *
     * @param output          数据生成输出目录（通常由 GatherDataEvent 提供）
     * @param exFileHelper    现有文件辅助器
     */
    public ModBlockStatesProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id sets the namespace of the generated blockstate and model files. With
        // registerStatesAndModels empty, this provider writes no block files.
        super(output, "touhou_shrine_maiden", exFileHelper);
    }

    /**
     * 在这里声明各个方块的 blockstate 与模型输出逻辑。
     */
    @Override
    protected void registerStatesAndModels() {
       
    }
}
