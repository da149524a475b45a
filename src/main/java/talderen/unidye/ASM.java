package talderen.unidye;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Alas, some of this code is ASM
 */
@IFMLLoadingPlugin.Name("Unidye ASM")
@IFMLLoadingPlugin.TransformerExclusions("talderen.unidye.")
@IFMLLoadingPlugin.MCVersion("1.7.10")
@IFMLLoadingPlugin.SortingIndex(5)
public final class ASM implements IClassTransformer, IFMLLoadingPlugin {
    
    private static final boolean obfuscated;
    
    static {
        boolean o = true;
        try {
            o = Launch.classLoader.getClassBytes("net.minecraft.world.World") == null;
        }
        catch (IOException ex) {}
        obfuscated = o;
    }
    
    @Override
    public String[] getASMTransformerClass() {
        // Registers this same class as the transformer, so one class fills both the plugin and the
        // transformer roles.
        return new String[] { "talderen.unidye.ASM" };
    }
    
    @Override
    public String getModContainerClass() {
        // Returning null here and in the two getters below declares no mod container, no setup
        // class and no access transformer.
        return null;
    }
    
    @Override
    public String getSetupClass() {
        return null;
    }
    
    @Override
    public void injectData(Map<String, Object> data) {}
    
    @Override
    public String getAccessTransformerClass() {
        return null;
    }
    
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Matched on transformedName; the cauldron is also matched under a second name.
        if (transformedName.equals("ic2.core.item.armor.ItemArmorQuantumSuit")) {
            System.out.println("Transforming Q-Suit!");
            return patchQuantumSuit(basicClass);
        }
        else if (transformedName.equals("net.minecraft.block.BlockCauldron") || transformedName.equals("net.minecraft.block.ajw")) {
            System.out.println("Transforming Cauldron!");
            return patchCauldron(basicClass);
        }
        // Every other class comes back as the same array, untouched.
        return basicClass;
    }
    
    /**
     * Drops the class's own colorQArmor and edits three existing methods in the tree. It then
     * writes an overlayIcon field and new registerIcons, getArmorTexture and colorQArmor methods
     * straight into the ClassWriter, and replays the tree into that writer. The result is the
     * complete rewritten class.
     */
    private byte[] patchQuantumSuit(byte[] basicClass) {
        // overwriting methods is much more simple here in the ClassNode form
        ClassNode node = new ClassNode(Opcodes.ASM5) {
            @Override
            // remove colorisation method, since we will replace it later
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                // Returning null makes the reader skip this method entirely, so the colorQArmor
                // emitted below is the only one in the output and no duplicate member is written.
                if (name.equals("colorQArmor")) { return null; }
                return super.visitMethod(access, name, desc, signature, exceptions);
            }
        };
        // Flags 0 keep the class's existing stack map frames as they are, and the hand-written
        // FrameNodes below must agree with them.
        ClassReader reader = new ClassReader(basicClass);
        // visit everything
        reader.accept(node, 0);
        // patch existing methods
        for (MethodNode method : node.methods) {
            if (method.name.equals("hasColor") || method.name.equals("func_82816_b_")) {
                for (AbstractInsnNode n = method.instructions.getFirst(); n != null; n = n.getNext()) {
                    // Only the first matching constant is swapped. InsnList.set detaches the
                    // replaced node, so the walk could not carry on from it in any case.
                    if (n.getType() == AbstractInsnNode.LDC_INSN && ((LdcInsnNode)n).cst.equals(new Integer(10511680))) {
                        method.instructions.set(n, new LdcInsnNode(new Integer(16777215)));
                        break;
                    }
                }
            }
            else if (method.name.equals("getIconFromDamageForRenderPass") || method.name.equals("func_77618_c")) {
                // transform this code
                // 
                // if (pass == 1) {
                //     return overlayIcon;
                // }
                // else {
                //     original method body
                // }
                method.maxStack += 1;
                // The value of pass is read from local slot 2, since slot 0 holds this. When pass
                // is not 1, execution jumps to def and runs the original body unchanged. Otherwise
                // overlayIcon is pushed and control jumps to end, which sits just before the
                // method's final return, so that return hands back the icon.
                InsnList l = new InsnList();
                l.add(new VarInsnNode(Opcodes.ILOAD, 2));               // load method param 2
                l.add(new InsnNode(Opcodes.ICONST_1));                  // push constant (1)
                LabelNode def = new LabelNode();
                l.add(new JumpInsnNode(Opcodes.IF_ICMPNE, def));        // if ^ != ^ skip next section
                l.add(new VarInsnNode(Opcodes.ALOAD, 0));               // load "this"
                l.add(new FieldInsnNode(Opcodes.GETFIELD, "ic2/core/item/armor/ItemArmorQuantumSuit", "overlayIcon", "Lnet/minecraft/util/IIcon;")); // load overlay icon field from "this"
                LabelNode end = new LabelNode();
                l.add(new JumpInsnNode(Opcodes.GOTO, end));             // jump to end of method
                l.add(def);                                             // specify jump point
                // F_SAME fits because def is reached straight from method entry, with an empty
                // stack and only the parameters as locals.
                l.add(new FrameNode(Opcodes.F_SAME, 0, null, 0, null)); // stack map frame for the jump point
                // insert moves the nodes out of l and leaves it empty, so the same list is reused
                // for the tail piece.
                method.instructions.insert(l); // insert if statement at top of method
                // The tail goes before the second-to-last instruction, which is taken to be the
                // final ARETURN ahead of a closing label. The original path then arrives at end
                // with its own IIcon on the stack, matching the F_SAME1 frame.
                l.add(end); // add end label after default method call
                l.add(new FrameNode(Opcodes.F_SAME1, 0, null, 1, new Object[] { "net/minecraft/util/IIcon" })); // stack map frame for the end label, with the icon on the stack
                // inserted just before the end of the method
                method.instructions.insertBefore(method.instructions.getLast().getPrevious(), l);
            }
            else if (method.name.equals("getColor") || method.name.equals("func_82814_b")) {
                // replace the default colour constants with white
                ArrayList<LdcInsnNode> fix = new ArrayList<LdcInsnNode>();
                // Matches are collected first and replaced afterwards, because set detaches each
                // replaced node and would cut the walk short. This way every occurrence in the
                // method is replaced.
                for (AbstractInsnNode n = method.instructions.getFirst(); n != null; n = n.getNext()) {
                    if (n.getType() == AbstractInsnNode.LDC_INSN && ((LdcInsnNode)n).cst.equals(new Integer(10511680))) {
                        fix.add((LdcInsnNode)n);
                    }
                }
                for (LdcInsnNode n : fix) {
                    method.instructions.set(n, new LdcInsnNode(new Integer(16777215)));
                }
                break; // found the method we were looking for
            }
        }
        // add fields and methods
        ClassWriter writer = new ClassWriter(0);
        // add overlayIcon field
        // 
        // @SideOnly(Side.CLIENT)
        // private IIcon overlayIcon
        // 
        FieldVisitor icon = writer.visitField(Opcodes.ACC_PRIVATE, "overlayIcon", "Lnet/minecraft/util/IIcon;", null, null);
        // Passing true records the annotation as runtime-visible, which is the retention SideOnly
        // is declared with.
        AnnotationVisitor annotations = icon.visitAnnotation("Lcpw/mods/fml/relauncher/SideOnly;", true);
        annotations.visitEnum("value", "Lcpw/mods/fml/relauncher/Side;", "CLIENT");
        annotations.visitEnd();
        icon.visitEnd();
        {
            // add registerIcons method
            // 
            // @SideOnly(Side.CLIENT)
            // public void registerIcons(IIconRegister iconRegister) {
            //     super.registerIcons(iconRegister);
            //     overlayIcon = iconRegister.registerIcon(new StringBuilder().append(itemIcon.getIconName()).append("_overlay").toString());
            // }
            // 
            MethodVisitor method = writer.visitMethod(Opcodes.ACC_PUBLIC, obfuscated ? "func_94581_a" : "registerIcons", "(Lnet/minecraft/client/renderer/texture/IIconRegister;)V", null, null);
            annotations = method.visitAnnotation("Lcpw/mods/fml/relauncher/SideOnly;", true);
            annotations.visitEnum("value", "Lcpw/mods/fml/relauncher/Side;", "CLIENT");
            annotations.visitEnd();
            method.visitCode();
            Label start = new Label();
            method.visitLabel(start);
            // Stack trace: this and the register go first for the final PUTFIELD and the
            // registerIcon call, then NEW, DUP and this go on top. That reaches five slots, which
            // gives visitMaxs(5, 2) with two locals.
            method.visitVarInsn(Opcodes.ALOAD, 0);
            method.visitVarInsn(Opcodes.ALOAD, 1);
            // The super call must use the same runtime-dependent name as the override so that it
            // reaches ItemArmorElectric's registration rather than recursing.
            method.visitMethodInsn(Opcodes.INVOKESPECIAL, "ic2/core/item/armor/ItemArmorElectric", obfuscated ? "func_94581_a" : "registerIcons", "(Lnet/minecraft/client/renderer/texture/IIconRegister;)V", false);
            method.visitVarInsn(Opcodes.ALOAD, 0);
            method.visitVarInsn(Opcodes.ALOAD, 1);
            method.visitTypeInsn(Opcodes.NEW, "java/lang/StringBuilder");
            method.visitInsn(Opcodes.DUP);
            method.visitVarInsn(Opcodes.ALOAD, 0);
            // The registered texture is the name of the inherited itemIcon with _overlay appended;
            // for example, a base name foo yields foo_overlay.
            method.visitFieldInsn(Opcodes.GETFIELD, "ic2/core/item/armor/ItemArmorQuantumSuit", obfuscated ? "field_77791_bV" : "itemIcon", "Lnet/minecraft/util/IIcon;");
            method.visitMethodInsn(Opcodes.INVOKEINTERFACE, "net/minecraft/util/IIcon", obfuscated ? "func_94215_i" : "getIconName", "()Ljava/lang/String;", true);
            // String.valueOf turns a null name into the text null, so the StringBuilder
            // constructor receives a non-null string.
            method.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/String", "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;", false);
            method.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/StringBuilder", "<init>", "(Ljava/lang/String;)V", false);
            method.visitLdcInsn("_overlay");
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/StringBuilder", "append", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", false);
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/StringBuilder", "toString", "()Ljava/lang/String;", false);
            method.visitMethodInsn(Opcodes.INVOKEINTERFACE, "net/minecraft/client/renderer/texture/IIconRegister", obfuscated ? "func_94245_a" : "registerIcon", "(Ljava/lang/String;)Lnet/minecraft/util/IIcon;", true);
            // overlayIcon is the field added above, so its name is never remapped.
            method.visitFieldInsn(Opcodes.PUTFIELD, "ic2/core/item/armor/ItemArmorQuantumSuit", "overlayIcon", "Lnet/minecraft/util/IIcon;");
            method.visitInsn(Opcodes.RETURN);
            Label end = new Label();
            method.visitLabel(end);
            // These entries only name the slots for debuggers and span the whole method from start
            // to end.
            method.visitLocalVariable("this", "Lic2/core/item/armor/ItemArmorQuantumSuit;", null, start, end, 0);
            method.visitLocalVariable("r", "Lnet/minecraft/client/renderer/texture/IIconRegister;", null, start, end, 1);
            method.visitMaxs(5, 2);
            method.visitEnd();
        }
        {
            // add getArmorTexture method
            // 
            // @Override
            // @SideOnly(Side.CLIENT)
            // public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
            //     if (type == null)
            //     {
            //         return super.getArmorTexture(stack, entity, slot, type);
            //     }
            //     return new StringBuilder("ic2:textures/armour/quantum_").append(armorType > 2 ? "2" : "1").append(".png").toString();
            // }
            // 
            MethodVisitor method = writer.visitMethod(Opcodes.ACC_PUBLIC, "getArmorTexture", "(Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/Entity;ILjava/lang/String;)Ljava/lang/String;", null, null);
            annotations = method.visitAnnotation("Lcpw/mods/fml/relauncher/SideOnly;", true);
            annotations.visitEnum("value", "Lcpw/mods/fml/relauncher/Side;", "CLIENT");
            annotations.visitEnd();
            method.visitCode();
            Label start = new Label();
            method.visitLabel(start);
            method.visitLineNumber(49, start);
            // The type argument in local 4 decides the path. When it is null, the call defers to
            // ItemArmorElectric's getArmorTexture with all four arguments. That call, this plus
            // four arguments, sets the five-slot stack maximum.
            method.visitVarInsn(Opcodes.ALOAD, 4);
            Label overlay = new Label();
            method.visitJumpInsn(Opcodes.IFNONNULL, overlay);
            method.visitVarInsn(Opcodes.ALOAD, 0);
            method.visitVarInsn(Opcodes.ALOAD, 1);
            method.visitVarInsn(Opcodes.ALOAD, 2);
            method.visitVarInsn(Opcodes.ILOAD, 3);
            method.visitVarInsn(Opcodes.ALOAD, 4);
            method.visitMethodInsn(Opcodes.INVOKESPECIAL, "ic2/core/item/armor/ItemArmorElectric", "getArmorTexture", "(Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/Entity;ILjava/lang/String;)Ljava/lang/String;", false);
            method.visitInsn(Opcodes.ARETURN);
            method.visitLabel(overlay);
            // F_SAME holds here because the null check consumed the only value on the stack and
            // the locals are unchanged.
            method.visitFrame(Opcodes.F_SAME, 0, null, 0, null);
            method.visitTypeInsn(Opcodes.NEW, "java/lang/StringBuilder");
            method.visitInsn(Opcodes.DUP);
            method.visitLdcInsn("ic2:textures/armour/quantum_");
            method.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/StringBuilder", "<init>", "(Ljava/lang/String;)V", false);
            method.visitVarInsn(Opcodes.ALOAD, 0);
            // An armorType above 2 selects "2" and anything else selects "1". For example,
            // armorType 3 yields ic2:textures/armour/quantum_2.png and armorType 0 yields
            // ic2:textures/armour/quantum_1.png.
            method.visitFieldInsn(Opcodes.GETFIELD, "ic2/core/item/armor/ItemArmorQuantumSuit", obfuscated ? "field_77881_a" : "armorType", "I");
            method.visitInsn(Opcodes.ICONST_2);
            Label bottom = new Label();
            method.visitJumpInsn(Opcodes.IF_ICMPLE, bottom);
            method.visitLdcInsn("2");
            Label top = new Label();
            method.visitJumpInsn(Opcodes.GOTO, top);
            method.visitLabel(bottom);
            // At bottom the builder created above is still on the stack, so the frame records one
            // StringBuilder.
            method.visitFrame(Opcodes.F_SAME1, 0, null, 1, new Object[] { "java/lang/StringBuilder" });
            method.visitLdcInsn("1");
            method.visitLabel(top);
            // Both branches join at top with the builder and the chosen digit string. The full
            // frame therefore lists all five parameter locals and that two-entry stack.
            method.visitFrame(Opcodes.F_FULL, 5, new Object[] {"ic2/core/item/armor/ItemArmorQuantumSuit", "net/minecraft/item/ItemStack", "net/minecraft/entity/Entity", Opcodes.INTEGER, "java/lang/String"}, 2, new Object[] { "java/lang/StringBuilder", "java/lang/String" });
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/StringBuilder", "append", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", false);
            method.visitLdcInsn(".png");
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/StringBuilder", "append", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", false);
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/StringBuilder", "toString", "()Ljava/lang/String;", false);
            method.visitInsn(Opcodes.ARETURN);
            Label end = new Label();
            method.visitLabel(end);
            method.visitLocalVariable("this", "Lic2/core/item/armor/ItemArmorQuantumSuit;", null, start, end, 0);
            method.visitLocalVariable("stack", "Lnet/minecraft/item/ItemStack;", null, start, end, 1);
            method.visitLocalVariable("entity", "Lnet/minecraft/entity/Entity;", null, start, end, 2);
            method.visitLocalVariable("slot", "I", null, start, end, 3);
            method.visitLocalVariable("type", "Ljava/lang/String;", null, start, end, 4);
            // Five locals cover this plus the four parameters.
            method.visitMaxs(5, 5);
            method.visitEnd();
        }
        {
            // add new colorisation method
            // 
            // public void colorQArmor(ItemStack armour, int colour) {
            //     NBTTagCompound nbt = armour.getTagCompound();
            //     if (nbt == null) {
            //         nbt = new NBTTagCompound();
            //         armour.setTagCompound(nbt);
            //     }
            //     NBTTagCompound display_nbt = nbt.getCompoundTag("display");
            //     if (!nbt.hasKey("display", 10)) {
            //         nbt.setTag("display", display_nbt);
            //     }
            //     display_nbt.setInteger("color", colour);
            // }
            // 
            MethodVisitor method = writer.visitMethod(Opcodes.ACC_PUBLIC, "colorQArmor", "(Lnet/minecraft/item/ItemStack;I)V", null, null);
            method.visitCode();
            Label start = new Label();
            method.visitLabel(start);
            // The stack's tag compound is kept in local 3. When that compound is null, a new one
            // is created and set on the stack, so the later steps always work on a compound.
            method.visitVarInsn(Opcodes.ALOAD, 1);
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "net/minecraft/item/ItemStack", obfuscated ? "func_77978_p" : "getTagCompound", "()Lnet/minecraft/nbt/NBTTagCompound;", false);
            method.visitVarInsn(Opcodes.ASTORE, 3);
            Label root = new Label();
            method.visitLabel(root);
            method.visitVarInsn(Opcodes.ALOAD, 3);
            Label noTag = new Label();
            method.visitJumpInsn(Opcodes.IFNONNULL, noTag);
            method.visitTypeInsn(Opcodes.NEW, "net/minecraft/nbt/NBTTagCompound");
            method.visitInsn(Opcodes.DUP);
            method.visitMethodInsn(Opcodes.INVOKESPECIAL, "net/minecraft/nbt/NBTTagCompound", "<init>", "()V", false);
            method.visitVarInsn(Opcodes.ASTORE, 3);
            method.visitVarInsn(Opcodes.ALOAD, 1);
            method.visitVarInsn(Opcodes.ALOAD, 3);
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "net/minecraft/item/ItemStack", obfuscated ? "func_77982_d" : "setTagCompound", "(Lnet/minecraft/nbt/NBTTagCompound;)V", false);
            method.visitLabel(noTag);
            // F_APPEND adds local 3 as a compound; both paths reach noTag with nbt set and an
            // empty stack.
            method.visitFrame(Opcodes.F_APPEND, 1, new Object[] { "net/minecraft/nbt/NBTTagCompound" }, 0, null);
            method.visitVarInsn(Opcodes.ALOAD, 3);
            method.visitLdcInsn("display");
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", obfuscated ? "func_74775_l" : "getCompoundTag", "(Ljava/lang/String;)Lnet/minecraft/nbt/NBTTagCompound;", false);
            // The display compound fetched from nbt is kept in local 4. It is attached under
            // display only when hasKey with type 10 returns false, so an existing display compound
            // is edited in place.
            method.visitVarInsn(Opcodes.ASTORE, 4);
            Label sub = new Label();
            method.visitLabel(sub);
            method.visitVarInsn(Opcodes.ALOAD, 3);
            method.visitLdcInsn("display");
            method.visitIntInsn(Opcodes.BIPUSH, 10);
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", obfuscated ? "func_150297_b" : "hasKey", "(Ljava/lang/String;I)Z", false);
            Label noSub = new Label();
            // IFNE skips setTag when hasKey returned true.
            method.visitJumpInsn(Opcodes.IFNE, noSub);
            method.visitVarInsn(Opcodes.ALOAD, 3);
            method.visitLdcInsn("display");
            method.visitVarInsn(Opcodes.ALOAD, 4);
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", obfuscated ? "func_74782_a" : "setTag", "(Ljava/lang/String;Lnet/minecraft/nbt/NBTBase;)V", false);
            method.visitLabel(noSub);
            // This frame appends local 4, and it holds on both paths into noSub because nothing is
            // left on the stack.
            method.visitFrame(Opcodes.F_APPEND, 1, new Object[] { "net/minecraft/nbt/NBTTagCompound" }, 0, null);
            method.visitVarInsn(Opcodes.ALOAD, 4);
            method.visitLdcInsn("color");
            method.visitVarInsn(Opcodes.ILOAD, 2);
            // The colour argument from local 2 is stored under the color key of the display
            // compound.
            method.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "net/minecraft/nbt/NBTTagCompound", obfuscated ? "func_74768_a" : "setInteger", "(Ljava/lang/String;I)V", false);
            method.visitInsn(Opcodes.RETURN);
            Label end = new Label();
            method.visitLabel(end);
            method.visitLocalVariable("this", "Lic2/core/item/armor/ItemArmorQuantumSuit;", null, start, end, 0);
            method.visitLocalVariable("armour", "Lnet/minecraft/item/ItemStack;", null, start, end, 1);
            method.visitLocalVariable("colour", "I", null, start, end, 2);
            method.visitLocalVariable("nbt", "Lnet/minecraft/nbt/NBTTagCompound;", null, root, end, 3);
            method.visitLocalVariable("display_nbt", "Lnet/minecraft/nbt/NBTTagCompound;", null, sub, end, 4);
            // The deepest stack is three entries, such as nbt, the key and 10. Five locals cover
            // this, the two parameters and the two compounds.
            method.visitMaxs(3, 5);
            method.visitEnd();
        }
        // Replaying the tree adds the class header and every member that was kept alongside the
        // members written above. toByteArray then assembles the final class.
        node.accept(writer);
        return writer.toByteArray();
    }
    
    /**
     * Inserts a block into the cauldron's activation handler. When the level in slot 12 is above
     * zero and the held stack's item is an ItemArmorQuantumSuit, the block removes the stack's
     * colour, lowers the level by one and returns true. In every other case the original code
     * continues unchanged.
     */
    private byte[] patchCauldron(byte[] basicClass) {
        // modify the cauldron slightly, adding colour removal
        // for the quantum suit to its right-click handler
        ClassNode node = new ClassNode();
        ClassReader reader = new ClassReader(basicClass);
        reader.accept(node, 0);
        for (MethodNode method : node.methods) {
            // The handler is matched by its readable name, or by a short name together with this
            // exact descriptor.
            if (method.name.equals("onBlockActivated") || (method.name.equals("a") && method.desc.equals("(Lahb;IIILyz;IFFF)Z"))) {
                LabelNode mark = null;
                AbstractInsnNode n = method.instructions.getFirst();
                // The hook is the first run of ICONST_1, ISUB and a method call. The next
                // instruction is cast to a jump, and that jump's target label is where the new
                // block goes.
                while (true) {
                    if (n == null) {
                        // hook pattern isn't here
                        break;
                    }
                    else if (n.getType() == AbstractInsnNode.INSN && n.getOpcode() == Opcodes.ICONST_1 &&
                             n.getNext().getType() == AbstractInsnNode.INSN && n.getNext().getOpcode() == Opcodes.ISUB &&
                             n.getNext().getNext().getType() == AbstractInsnNode.METHOD_INSN) {
                        mark = ((JumpInsnNode)(n.getNext().getNext().getNext())).label;
                        break;
                    }
                    n = n.getNext();
                }
                // Without a hook, the loop over methods ends and the class is written back with
                // this handler unchanged.
                if (mark == null) {
                    System.out.println("Oh dear, couldn't find Cauldron hook :|");
                    break;
                }
                InsnList l = new InsnList();
                LabelNode end = new LabelNode();
                // The full frame states the locals at the label. They are this, World, three ints,
                // five unused slots, the held ItemStack in slot 10, an unused slot and the level
                // in slot 12, with an empty stack. The block depends on exactly these slots.
                l.add(new FrameNode(
                    Opcodes.F_FULL, 13, new Object[] {
                        "net/minecraft/block/BlockCauldron", "net/minecraft/world/World",
                        Opcodes.INTEGER, Opcodes.INTEGER, Opcodes.INTEGER,
                        Opcodes.TOP, Opcodes.TOP, Opcodes.TOP, Opcodes.TOP, Opcodes.TOP,
                        "net/minecraft/item/ItemStack", Opcodes.TOP,
                        Opcodes.INTEGER
                    }, 0, new Object[0]));
                l.add(new VarInsnNode(Opcodes.ILOAD, 12)); // this is the start of the block
                // A level of zero or less jumps to end and leaves the original path.
                l.add(new JumpInsnNode(Opcodes.IFLE, end)); // if the cauldron is empty
                l.add(new VarInsnNode(Opcodes.ALOAD, 10)); // load tool
                l.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "net/minecraft/item/ItemStack", obfuscated ? "func_77973_b" : "getItem", "()Lnet/minecraft/item/Item;", false)); // get item
                l.add(new TypeInsnNode(Opcodes.INSTANCEOF, "ic2/core/item/armor/ItemArmorQuantumSuit")); // check instance of
                l.add(new JumpInsnNode(Opcodes.IFEQ, end)); // if it isn't an instance
                // get hold of the quantum suit
                l.add(new VarInsnNode(Opcodes.ALOAD, 10)); // load tool
                l.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "net/minecraft/item/ItemStack", obfuscated ? "func_77973_b" : "getItem", "()Lnet/minecraft/item/Item;", false)); // get item
                l.add(new TypeInsnNode(Opcodes.CHECKCAST, "ic2/core/item/armor/ItemArmorQuantumSuit")); // cast it properly
                // The cast item is kept in local slot 13 and then receives removeColor with the
                // held stack.
                l.add(new VarInsnNode(Opcodes.ASTORE, 13)); // store it
                l.add(new VarInsnNode(Opcodes.ALOAD, 13)); // load it
                l.add(new VarInsnNode(Opcodes.ALOAD, 10)); // load tool
                l.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "ic2/core/item/armor/ItemArmorQuantumSuit", obfuscated ? "func_82815_c" : "removeColor", "(Lnet/minecraft/item/ItemStack;)V", false)); // remove color
                // lower the water level by one
                l.add(new VarInsnNode(Opcodes.ALOAD, 0));
                l.add(new VarInsnNode(Opcodes.ALOAD, 1));
                l.add(new VarInsnNode(Opcodes.ILOAD, 2));
                l.add(new VarInsnNode(Opcodes.ILOAD, 3));
                l.add(new VarInsnNode(Opcodes.ILOAD, 4));
                // The level drops by one; for example, a level of 3 is written back as 2 through
                // func_150024_a with the cauldron's world and coordinates.
                l.add(new VarInsnNode(Opcodes.ILOAD, 12));
                l.add(new InsnNode(Opcodes.ICONST_1));
                l.add(new InsnNode(Opcodes.ISUB));
                l.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "net/minecraft/block/BlockCauldron", "func_150024_a", "(Lnet/minecraft/world/World;IIII)V", false)); // call block setWaterMetadata
                // return true
                l.add(new InsnNode(Opcodes.ICONST_1));
                l.add(new InsnNode(Opcodes.IRETURN));
                // end follows the return, so skipped cases fall through into the code that already
                // follows the hook label.
                l.add(end);
                // insert(mark, l) places the whole block directly after the jump target label.
                method.instructions.insert(mark, l);
                // Only the first matching handler is patched.
                break;
            }
        }
        // With flags 0 the writer copies the tree as given, including the hand-written full frame.
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        return writer.toByteArray();
    }
    
}
