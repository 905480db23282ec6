/*
 * Quincy soldat armor pieces refill the wearer's spirit energy on a timer, render through a custom
 * model and store eight cosmetic variant numbers as an int array under the stack's "data" tag.
 * Right-clicking a log, wool or lantern block with a piece steps one of those numbers through
 * onItemUseFirst and recodeCloakData, which wraps it back to 0 past a per-index maximum.
 * getArmorModel and the tooltip read the same array through getCLOAK, with positions named by the
 * title table (0 body through 7 buttons). Stacks with nothing stored read as all zeros.
 */
package elronor.bleach_kd.armor;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import elronor.bleach_kd.BleachMod;
import elronor.bleach_kd.blocks.BlockLantern;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.proxies.ClientProxy;
import elronor.bleach_kd.render.models.armor.ModelQuincySoldat;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemQuincySoldat extends BleachItemArmor {
	
	public ItemQuincySoldat(IArmorMaterial mat, EquipmentSlotType slot, Item.Properties builder) {
		super(mat, slot, builder);
		this.setFaction(2);
		// Id 19 must match the id getArmorModel asks ClientProxy for.
		useArmorModel(19);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return BleachMod.MODID + ":textures/models/armor/quincy_soldat_hd.png";
	}

	// One countdown per worn stack
	Map<ItemStack, Integer> replenishTimer = new WeakHashMap<>();
	@Override
	public void onArmorTick(ItemStack itemStack, World world, PlayerEntity player) {
		// Counting only happens server side. The counter starts at 200, so the first refill comes
		// 200 ticks after the stack is first ticked. It is reset only when a refill happens, so
		// while the player does not qualify it keeps falling, and the first qualifying tick
		// refills at once.
		if(!world.func_201670_d()) {
			int timer = replenishTimer.getOrDefault(itemStack, 200) - 1;
			replenishTimer.put(itemStack, timer);
			// If the player has no capability, a fresh capabilities object stands in and the
			// checks below read its values.
			IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
			if(timer <= 0 && (props.isQuincy() || props.getUnlockedPower(4) > 0)) {
				props.replenishSpiritEnergy(2, player);
				replenishTimer.put(itemStack, 200);
			}
		}
	}
	
	/**
	 * The hat gets no lines. Other pieces first get the default array written if missing, then
	 * list each nonzero variant by translated title, but only the indices that piece controls:
	 * shoes show index 5, legs index 4, and the top the other six.
	 */
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flag) {
		if (stack.func_77973_b() != BleachArmor.QuincySoldatHat.get()) {
			this.addCLOAK(stack);
			int[] cloakVals = this.getCLOAK(stack);
			
			for(int j = 0; j<title.length;j++) {
				int value = decodeCloakData(cloakVals, j);
				if(value != 0) {
					String s = new TranslationTextComponent("soldat." + title[j] + ".name").getString();
					if(stack.func_77973_b() == BleachArmor.QuincySoldatShoes.get() && j == 5) list.add(new StringTextComponent(s + " : " + value));
					else if(stack.func_77973_b() == BleachArmor.QuincySoldatLegs.get() && j == 4) list.add(new StringTextComponent(s + " : " + value));
					else if(stack.func_77973_b() == BleachArmor.QuincySoldatTop.get() && (j != 4 && j != 5)) list.add(new StringTextComponent(s + " : " + value));
				}
			}
			
			if(stack.func_77973_b() == BleachArmor.QuincySoldatShoes.get()) list.add(new StringTextComponent("Wooden Log affects cosmetics"));
			if(stack.func_77973_b() == BleachArmor.QuincySoldatLegs.get()) list.add(new StringTextComponent("Wooden Log affects cosmetics"));
			if(stack.func_77973_b() == BleachArmor.QuincySoldatTop.get()) list.add(new StringTextComponent("Wooden Log, Wool block & Paper Lantern affects cosmetics"));
		}
	}
	
	
	/**
	 * Positions match the cloak indices used by recodeCloakData and getArmorModel; the names also
	 * build the translation keys soldat.<title>.name.
	 */
	public String[] title = {
			"body", "belt", "buckle", "arms", "legs", "shoes", "fur", "buttons"
	};
	
	/**
	 * A log steps belt (buckle when sneaking) on the top, legs on the pants and shoes on the
	 * shoes. Wool steps arms (fur when sneaking) and a lantern steps body (buttons when sneaking),
	 * both on the top only. The client side returns FAIL before any change.
	 */
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		Block block = context.func_195991_k().func_180495_p(context.func_195995_a()).func_177230_c();
		if (context.func_195991_k().func_201670_d())
			return ActionResultType.FAIL;
		
		boolean isPants = (stack.func_77973_b() == BleachArmor.QuincySoldatLegs.get());
		boolean isRobes = (stack.func_77973_b() == BleachArmor.QuincySoldatTop.get());
		boolean isShoes = (stack.func_77973_b() == BleachArmor.QuincySoldatShoes.get());

		// Values are read before the write, so each click adds one to the stored value; for
		// example, belt 3 becomes 4, which recodeCloakData wraps to 0.
		int[] data = this.getCLOAK(stack);
		if (block.func_203417_a(BlockTags.field_200031_h)) {
			if (isRobes) {
				if(context.func_195999_j().func_213453_ef()){
					this.recodeCloakData(stack, 2, data[2]+1);
					return ActionResultType.SUCCESS;
				} else {
					this.recodeCloakData(stack, 1, data[1]+1);
					return ActionResultType.SUCCESS;
				}
			} else if (isPants) {
				this.recodeCloakData(stack, 4, data[4]+1);
				return ActionResultType.SUCCESS;
			} else if (isShoes) {
				this.recodeCloakData(stack, 5, data[5]+1);
				return ActionResultType.SUCCESS;
			}
		} else if(block.func_203417_a(BlockTags.field_199897_a) && isRobes) {
			if(context.func_195999_j().func_213453_ef()){
				this.recodeCloakData(stack, 6, data[6]+1);
				return ActionResultType.SUCCESS;
			} else {
				this.recodeCloakData(stack, 3, data[3]+1);
				return ActionResultType.SUCCESS;
			}
		} else if (block instanceof BlockLantern) {
			if (isRobes) {
				if(context.func_195999_j().func_213453_ef()){
					this.recodeCloakData(stack, 7, data[7]+1);
					return ActionResultType.SUCCESS;
				} else {
					this.recodeCloakData(stack, 0, data[0]+1);
					return ActionResultType.SUCCESS;
				}
			}
		} else {
			return super.onItemUseFirst(stack, context);
		}
		// Reached when a log or lantern is used with a piece that has no matching index, such as
		// the hat.
		return ActionResultType.FAIL;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
		// The flags are set on whatever model ClientProxy returns. Each call therefore first hides
		// all seven vanilla parts and then turns on only the slot's own, so parts enabled for an
		// earlier slot do not stay visible.
		BipedModel<?> armorModel = ClientProxy.getArmorModel(19);
		if (itemStack != null && itemStack.func_77973_b() == this && armorModel != null) {

			ModelQuincySoldat<LivingEntity> soldat = (ModelQuincySoldat<LivingEntity>) armorModel;
			int[] cloakVals = this.getCLOAK(itemStack);
	
			soldat.field_78116_c.field_78806_j = false;
			soldat.field_178720_f.field_78806_j = false;
			soldat.field_78115_e.field_78806_j = false;
			soldat.field_178723_h.field_78806_j = false;
			soldat.field_178724_i.field_78806_j = false;
			soldat.field_178721_j.field_78806_j = false;
			soldat.field_178722_k.field_78806_j = false;

			// Copies the wearer's sneaking, riding and child state onto the model so its pose
			// follows the entity.
			armorModel.field_228270_o_ = entityLiving.func_213453_ef();
			armorModel.field_217113_d = entityLiving.func_184218_aH();
			armorModel.field_217114_e = entityLiving.func_70631_g_();
			if (armorSlot == EquipmentSlotType.HEAD) {
				soldat.field_78116_c.field_78806_j = true;
				soldat.field_178720_f.field_78806_j = true;
				soldat.HEAD.field_78806_j = true;
				soldat.BODY.field_78806_j = false;
				soldat.LEFTARM.field_78806_j = false;
				soldat.RIGHTARM.field_78806_j = false;
				soldat.LEFTLEG.field_78806_j = false;
				soldat.RIGHTLEG.field_78806_j = false;

				return (A) soldat;
			} else if (armorSlot == EquipmentSlotType.CHEST) {
				soldat.field_78115_e.field_78806_j = true;
				soldat.field_178724_i.field_78806_j = true;
				soldat.field_178723_h.field_78806_j = true;
				soldat.HEAD.field_78806_j = false;
				soldat.BODY.field_78806_j = true;
				soldat.LEFTARM.field_78806_j = true;
				soldat.RIGHTARM.field_78806_j = true;
				soldat.LEFTLEG.field_78806_j = false;
				soldat.RIGHTLEG.field_78806_j = false;

				// The chest reads six of the eight stored values; the button setter also receives
				// the body value.
				soldat.setBody(this.decodeCloakData(cloakVals, 0));
				soldat.setButton(this.decodeCloakData(cloakVals, 7), this.decodeCloakData(cloakVals, 0));
				soldat.setArms(this.decodeCloakData(cloakVals, 3));
				soldat.setBelt(this.decodeCloakData(cloakVals, 1));
				soldat.setBuckle(this.decodeCloakData(cloakVals, 2));
				soldat.setFur(this.decodeCloakData(cloakVals, 6));

				return (A) soldat;
			} else if (armorSlot == EquipmentSlotType.LEGS) {
				soldat.field_178722_k.field_78806_j = true;
				soldat.field_178721_j.field_78806_j = true;
				soldat.HEAD.field_78806_j = false;
				soldat.BODY.field_78806_j = true;
				soldat.LEFTARM.field_78806_j = false;
				soldat.RIGHTARM.field_78806_j = false;
				soldat.LEFTLEG.field_78806_j = true;
				soldat.RIGHTLEG.field_78806_j = true;

				// The legs use only their own stored value and give the other setters fixed
				// numbers instead of stored ones; the feet branch does the same with the shoes
				// value.
				soldat.setLegs(this.decodeCloakData(cloakVals, 4));
				soldat.setShoes(-1);

				soldat.setBody(3);
				soldat.setArms(-1);
				soldat.setBelt(3);
				soldat.setBuckle(5);
				soldat.setButton(0, 3);
				return (A) soldat;
			} else if (armorSlot == EquipmentSlotType.FEET) {

				soldat.field_178722_k.field_78806_j = true;
				soldat.field_178721_j.field_78806_j = true;
				soldat.setLegs(-1);
				soldat.setShoes(this.decodeCloakData(cloakVals, 5));
				soldat.setArms(-1);
				soldat.setBody(3);

				soldat.HEAD.field_78806_j = false;
				soldat.BODY.field_78806_j = false;
				soldat.LEFTARM.field_78806_j = false;
				soldat.RIGHTARM.field_78806_j = false;
				soldat.LEFTLEG.field_78806_j = true;
				soldat.RIGHTLEG.field_78806_j = true;

				return (A) soldat;
			}

			// Any other slot, or a stack that is not this item, gets null.
			return null;
		} else {
			return null;
		}
	}
	
	public int decodeCloakData(ItemStack stack, int index) {
			return this.getCLOAK(stack)[index];
	}
	
	public int decodeCloakData(int[] array, int index) {
			return array[index];
	}
	
	/**
	 * Indices above 7 are ignored. Each index allows 0 to max: shoes (5) only toggle between 0 and
	 * 1, and buckle (2) cycles 0 to 4. Values past max or below 0 become 0, so repeated clicks
	 * cycle.
	 */
	public void recodeCloakData(ItemStack stack, int index, int val) {
		if(index > 7) return;
		// copy so the shared default array is never modified
		int[] newVals = this.getCLOAK(stack).clone();
		int max = 0;
		switch(index) {
		case 0:
			max = 3; break;
		case 1:
			max = 3; break;
		case 2:
			max = 4; break;
		case 3:
			max = 3; break;
		case 4:
			max = 3; break;
		case 5:
			max = 1; break;
		case 6:
			max = 2; break;
		case 7:
			max = 2; break;
		}
		
		if(val > max) val = 0;
		else if(val < 0) val = 0;
		
		newVals[index] = val;
		this.setCLOAK(stack, newVals);
	}
	
	/**
	 * All-zero fallback that getCLOAK returns when nothing is stored and setCLOAK writes for null
	 * input.
	 */
	private final int[] defaultCloak = {0, 0, 0, 0, 0, 0, 0, 0};
	public int[] getCLOAK(ItemStack stack) {
		CompoundNBT nbt = stack.func_190925_c("data");
		if (nbt != null && nbt.func_74764_b("cloak")) {
			return nbt.func_74759_k("cloak");
		} else {
			return defaultCloak;
		}
	}

	public ItemStack setCLOAK(ItemStack stack, int[] cloak) {
		if(cloak == null) cloak = defaultCloak;
		stack.func_190925_c("data").func_74783_a("cloak", cloak);
		return stack;
	}

	/**
	 * Reads the raw tag without adding a "data" child, so addCLOAK writes only when the key is
	 * truly absent.
	 */
	public boolean hasCLOAK(ItemStack stack) {
		CompoundNBT nbt = stack.func_77978_p();
		return nbt != null && nbt.func_74764_b("data") ? nbt.func_74775_l("data").func_74764_b("cloak") : false;
	}

	public void addCLOAK(ItemStack stack) {
		if (!hasCLOAK(stack)) {
			this.setCLOAK(stack, defaultCloak);
		}
	}
	
	/**
	 * Resets the stored array to all zeros, overwriting any existing values.
	 */
	public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn) {
		setCLOAK(stack, defaultCloak);
	}
	
}
